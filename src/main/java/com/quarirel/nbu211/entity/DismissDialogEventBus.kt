/*
 * Declares an empty class whose instances carry no data beyond their type.
 */
package com.quarirel.nbu211.entity

class DismissDialogEventBus
