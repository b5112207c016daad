package app.common.app.widget.picker.model;

import app.core.common.ui.citypicker.model.County;

import java.util.List;

/**
 * One city of the picker's data: its name (kept as the code) and its counties.
 */
public class City {
    private String code;
    private List<County> cities;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<County> getCities() {
        return cities;
    }

    public void setCities(List<County> cities) {
        this.cities = cities;
    }
}
