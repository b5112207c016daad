package app.core.common.ui.citypicker.model;

/**
 * One county (district) of the city picker's data, with the names of the city and province it
 * belongs to.
 */
public class County {
    private String provinceName;
    private String cityName;
    private String countyName;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }
}
