// Stand-in for AndroidPicker's AddressPicker: a bottom dialog with a province wheel and a city wheel over the china_address.txt data file.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends Dialog {
    private final List<ProvinceEntity> provinces = new ArrayList<>();
    private final NumberPicker provinceWheel, cityWheel;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        // One line a province: "province:city,city,...".
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(AddressPicker.class.getResourceAsStream("/china_address.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.split(":");
                ProvinceEntity province = new ProvinceEntity(parts[0]);
                for (String city : parts[1].split(",")) province.getCityList().add(new CityEntity(city));
                provinces.add(province);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        provinceWheel = new NumberPicker(activity);
        cityWheel = new NumberPicker(activity);
        setNames(provinceWheel, provinces);
        setNames(cityWheel, provinces.get(0).getCityList());
        provinceWheel.setOnValueChangedListener((wheel, old, value) -> setNames(cityWheel, provinces.get(value).getCityList()));
        LinearLayout bar = new LinearLayout(activity);
        addText(bar, "取消").setOnClickListener(v -> dismiss());
        addText(bar, "确定").setOnClickListener(v -> {
            ProvinceEntity province = provinces.get(provinceWheel.getValue());
            listener.onAddressPicked(province, province.getCityList().get(cityWheel.getValue()), null);
            dismiss();
        });
        LinearLayout wheels = new LinearLayout(activity);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static void setNames(NumberPicker wheel, List<? extends AddressEntity> entries) {
        String[] names = new String[entries.size()];
        for (int i = 0; i < names.length; i++) names[i] = entries.get(i).getName();
        wheel.setDisplayedValues(null);
        wheel.setValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
    }

    private static TextView addText(LinearLayout bar, String text) {
        TextView view = new TextView(bar.getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 36, 0, 36);
        bar.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    /** The data file holds provinces and cities, so every mode picks a province and a city. */
    public void setAddressMode(int mode) {
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }
}
