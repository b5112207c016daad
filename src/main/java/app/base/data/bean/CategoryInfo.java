/*
 * Serializable category entry holding a name, a type and a special value, filled either through
 * setters or from a JSON object.
 */
package app.base.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class CategoryInfo implements Serializable {
    private String name;
    private int type;
    private int special;

    public int getSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Fills only name and type, with "" and 0 for absent keys; special keeps whatever value it
     * already had.
     */
    public void readFromJson(JSONObject jsonObject){
        this.name = jsonObject.optString("name", "");
        this.type = jsonObject.optInt("type", 0);
    }

    public void setType(int type) {
        this.type = type;
    }
}
