package app.common.app.widget.picker.model;

import java.util.List;

/**
 * One province of the picker's data: its name and its cities.
 */
public class AddressTree {
    private String name;
    private List<City> provinces;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<City> provinces) {
        this.provinces = provinces;
    }
}
