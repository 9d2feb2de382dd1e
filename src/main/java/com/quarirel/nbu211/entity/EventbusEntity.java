/*
 * Event carrying one integer tag, set at construction but public and writable.
 */
package com.quarirel.nbu211.entity;

public class EventbusEntity {
    public int tag;
    public EventbusEntity(int tag){
        this.tag = tag;
    }
}
