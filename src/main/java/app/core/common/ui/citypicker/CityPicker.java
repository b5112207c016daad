/*
 * Drives a three-level province, city and county wheel picker from a JSON asset. The constructor
 * parses city.json on a background thread into AddressTree, City and County objects and posts the
 * result through a main-looper Handler, whose handleDataLoaded binds the wheels in rootView and
 * fills the province wheel. selectAddress needs that load to have finished, because it reads
 * provinceNames, provinces and the wheels. It preselects a province, city and county and attaches
 * listeners that rebuild the lower wheels whenever a higher one moves. getSelectedAddress reads
 * the three wheels back into a slash-joined string, while cityList and countyList hold the entries
 * backing the city and county wheels and are shared between selectAddress and its listeners.
 */
package app.core.common.ui.citypicker;

import app.common.core.util.StringUtils;
import app.common.app.widget.picker.adapter.ListWheelAdapter;
import app.common.app.widget.picker.listener.OnWheelChangedListener;
import app.common.app.widget.picker.model.AddressTree;
import app.common.app.widget.picker.model.City;
import app.core.common.ui.citypicker.model.County;
import BAbffBbB.zAAB.BAbffBbB.BAbffBbB.StreamUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.module.old.R;
import com.module.old.widget.pickerview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityPicker {

    /**
     * Message code for the posted parse result; the loader thread reads it through getMessageWhat
     * and handleMessage compares against it.
     */
    private static int MSG_DATA_LOADED = 0x01;

    public  List<AddressTree> provinces;
    public  List<String> provinceNames;
    public  List<City> cityList = null;
    public  List<County> countyList = null;
    private View rootView;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView countyWheel;
    private Context context;
    private String selectedProvince = "";
    /**
     * Overwritten with the city wheel's shown item whenever the province or city wheel changes.
     */
    private String currentCity = "北京市";
    private String currentCounty;//当前区
    private String initialProvince;
    private String initialCity;


    /**
     * Bound to the main looper so the parse result built on the worker thread reaches
     * handleDataLoaded on the UI thread, where findViewById and adapter changes are made.
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_DATA_LOADED) {
                handleDataLoaded(msg);
            }
        }
    };

    public CityPicker(View rootView, Context mContext) {
        this.rootView = rootView;
        this.context = mContext;

        setRootView(rootView);

                // Expected JSON shape: an array of provinces, each with areaName and a cities
                // array; each city has areaName and a counties array; each county has areaName. A
                // missing areaName becomes an empty string through optString, but a missing cities
                // or counties array makes getJSONArray throw and abandons the whole parse.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //解析JSON
                        String jsonData  = readAsset(context,"city.json");
                        try {
                            JSONArray array = new JSONArray(jsonData);
                            List<AddressTree> trees = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonTree = new JSONObject(array.get(i).toString());
                                AddressTree tree = new AddressTree();
                                tree.setName(jsonTree.optString("areaName", ""));
                                List<City> cities = new ArrayList<>();
                                JSONArray jsonCities = jsonTree.getJSONArray("cities");
                                for (int j = 0; j < jsonCities.length(); j++) {
                                    JSONObject jsonCity = new JSONObject(jsonCities.get(j).toString());
                                    City city = new City();
                                    JSONArray jsonCounty = jsonCity.getJSONArray("counties");
                                    List<County> counties = new ArrayList<>();
                                    for (int k = 0; k < jsonCounty.length(); k++) {
                                        JSONObject jsonCon = new JSONObject(jsonCounty.get(k).toString());
                                        County county = new County();
                                        // Each county keeps copies of its province and city names
                                        // taken from the enclosing JSON objects.
                                        county.setProvinceName(jsonTree.optString("areaName", ""));
                                        county.setCityName(jsonCity.optString("areaName", ""));
                                        county.setCountyName(jsonCon.optString("areaName", ""));
                                        counties.add(county);
                                    }
                                    city.setCities(counties);
                                    // The city's name is stored through setCode; the rest of the
                                    // class reads getCode as the city label shown on the wheel.
                                    city.setCode(jsonCity.optString("areaName", ""));
                                    cities.add(city);
                                }
                                tree.setProvinces(cities);
                                trees.add(tree);
                            }
                            ParseResult data = new ParseResult(trees);
                            // If readAsset returned an empty string, new JSONArray throws, the
                            // catch below only prints it, no message is posted and the wheels are
                            // never looked up.
                            getHandler(CityPicker.this).obtainMessage(getMessageWhat(), data).sendToTarget();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }).start();


    }

    /**
     * Runs on the main thread once parsing is done; only the province wheel gets an adapter here,
     * the city and county wheels are filled later by selectAddress.
     */
    private void handleDataLoaded(Message msg) {
        //获取数据

        provinceWheel = rootView.findViewById(R.id.province);
        cityWheel = rootView.findViewById(R.id.city);
        countyWheel = rootView.findViewById(R.id.counties);

        ParseResult data = (ParseResult) msg.obj;
        // getProvinces returns a raw List, assigned here to the typed field without a check.
        provinces = ParseResult.getProvinces(data);


        provinceNames = new ArrayList<String>();

        for (int i = 0; i < provinces.size(); i++) {
            provinceNames.add(provinces.get(i).getName());
        }

        provinceWheel.setAdapter(new ListWheelAdapter<>(provinceNames));
        // Converts 14 sp to pixels once so all three wheels share one text size.
        int textSize = sp2px(context, 14);
        provinceWheel.textSize = textSize;
        cityWheel.textSize = textSize;
        countyWheel.textSize = textSize;
    }

    /**
     * 省市区，拼接
     *
     * @return address
     */
    public String getSelectedAddress() {
        // Needs handleDataLoaded to have run, since the wheel fields are assigned there.
        String province = provinceWheel.getItemText(provinceWheel.getCurrentItem());
        String city = cityWheel.getItemText(cityWheel.getCurrentItem());
        String county = countyWheel.getItemText(countyWheel.getCurrentItem());
        // With province A, city B and county C the result is "A/B/C"; with only the city "A/B/";
        // with only the county "A/C"; with neither, just "A".
        if (!StringUtils.isBlank(city) && !StringUtils.isBlank(county)) {
            return new StringBuilder().append(province).append("/").append(city).append("/").append(county).toString();
        } else if (!StringUtils.isBlank(city)) {
            return new StringBuilder().append(province).append("/").append(city).append("/").toString();
        } else if (!StringUtils.isBlank(county)) {
            return new StringBuilder().append(province).append("/").append(county).toString();
        }
        return province;
    }

     /**
      * Matches names by exact equals; a province not found in provinceNames leaves the province
      * wheel where it was.
      */
     public void selectAddress(String province, String city, String county) {
         initialProvince = province;
         initialCity = city;
         currentCounty = county;

         if (!TextUtils.isEmpty(province)) {
             for (int i = 0; i < provinceNames.size(); i++) {
                 if (province.equals(provinceNames.get(i))) {
                     //选中默认省
                     provinceWheel.setCurrentItem(i);
                     break;
                 }
             }
         } else {
             provinceWheel.setCurrentItem(0);
         }

         //city =====
         cityList = new ArrayList<>();

         // When a city is given, its list comes from the province named by the argument rather
         // than from what the province wheel shows.
         if (!TextUtils.isEmpty(city)) {
             for (int i = 0; i < provinces.size(); i++) {
                 if (province.equals(provinces.get(i).getName())) {
                     cityList.addAll(provinces.get(i).getProvinces());
                     break;
                 }
             }
             List<String> cityNames = new ArrayList<String>();
             for (int i = 0; i < cityList.size(); i++) {
                 cityNames.add(cityList.get(i).getCode());
             }

             cityWheel.setAdapter(new ListWheelAdapter<>(cityNames));
             for (int i = 0; i < cityNames.size(); i++) {
                 // If no city name matches, setCurrentItem is not called for the city wheel.
                 if (city.equals(cityNames.get(i))) {
                     cityWheel.setCurrentItem(i);
                     break;
                 }
             }
         } else {
             // Without a city argument, cities come from the province the wheel actually shows, so
             // this also covers a province argument that was not found.
             String shownProvince = provinceWheel.getItemText(provinceWheel.getCurrentItem());
             for (int i = 0; i < provinces.size(); i++) {
                 if (provinces.get(i).getName().equals(shownProvince)) {
                     cityList.addAll(provinces.get(i).getProvinces());
                     break;
                 }
             }
             List<String> cityNames = new ArrayList<String>();
             for (City c : cityList) {
                 cityNames.add(c.getCode());
             }
             cityWheel.setAdapter(new ListWheelAdapter<>(cityNames));
             cityWheel.setCurrentItem(0);
             // The first city becomes the lookup key for the county branch below; with no cities,
             // city keeps its argument value.
             if (!cityNames.isEmpty()) {
                 city = cityNames.get(0);
             }
         }

         countyList = new ArrayList<>();

         if (!TextUtils.isEmpty(county)) {
             List<String> countyNames = new ArrayList<String>();
             // An empty cityList falls back to the counties of the named province's first city.
             if (cityList.size() > 0) {
                 for (int i = 0; i < cityList.size(); i++) {
                     if (city.equals(cityList.get(i).getCode())) {
                         countyList.addAll(cityList.get(i).getCities());
                         break;
                     }
                 }
             } else {
                 // no city list: use the first city of the province
                 for (int i = 0; i < provinces.size(); i++) {
                     if (province.equals(provinces.get(i).getName())) {
                         countyList.addAll(provinces.get(i).getProvinces().get(0).getCities());
                         break;
                     }
                 }
             }

             for (int i = 0; i < countyList.size(); i++) {
                 countyNames.add(countyList.get(i).getCountyName());
             }

             // A county name that matches nothing leaves the county wheel's item unset by this
             // loop.
             countyWheel.setAdapter(new ListWheelAdapter<>(countyNames));
             for (int i = 0; i < countyNames.size(); i++) {
                 if (county.equals(countyNames.get(i))) {
                     countyWheel.setCurrentItem(i);
                     break;
                 }
             }
         } else {
             // No county given: the counties of the chosen city are listed and the first is
             // selected.
             List<String> countyNames = new ArrayList<String>();
             for (City c : cityList) {
                 if (c.getCode().equals(city)) {
                     countyList.addAll(c.getCities());
                     break;
                 }
             }
             for (County c : countyList) {
                 countyNames.add(c.getCountyName());
             }
             countyWheel.setAdapter(new ListWheelAdapter<>(countyNames));
             countyWheel.setCurrentItem(0);
         }

         // Moving the province wheel rebuilds the city wheel from the shown province, resets it to
         // its first item, then rebuilds the county wheel for that first city.
         OnWheelChangedListener listenerProvince = new OnWheelChangedListener() {
             @Override
             public void onChanged(WheelView wheel, int oldValue, int newValue) {
                 selectedProvince = provinceWheel.getItemText(provinceWheel.getCurrentItem());
                 // No break, so if province names repeat the last match wins; if none matches,
                 // cityList keeps its previous entries.
                 for (int i = 0; i < provinces.size(); i++) {
                     if (provinces.get(i).getName().equals(selectedProvince)) {
                         cityList = new ArrayList<>();
                         cityList.addAll(provinces.get(i).getProvinces());
                     }
                 }
                 List<String> pcities = new ArrayList<String>();
                 for (City baseCity : cityList) {
                     pcities.add(baseCity.getCode());
                 }

                 cityWheel.setAdapter(new ListWheelAdapter<>(pcities));
                 cityWheel.setCurrentItem(0);
                 // Read back from the wheel after the reset so the county wheel follows whichever
                 // city now sits at item 0.
                 currentCity = cityWheel
                         .getItemText(cityWheel.getCurrentItem());
                 for (City city : cityList) {
                     if (city.getCode().equals(currentCity)) {
                         countyList = new ArrayList<>();
                         countyList.addAll(city.getCities());
                     }
                 }

                 List<String> counties = new ArrayList<String>();
                 for (County baseCounty : countyList) {
                     counties.add(baseCounty.getCountyName());
                 }


                 countyWheel.setAdapter(new ListWheelAdapter<>(counties));
                 countyWheel.setCurrentItem(0);

             }
         };

         // Moving the city wheel rebuilds only the county wheel and resets it to the first county;
         // if no city code matches, countyList keeps its previous entries.
         OnWheelChangedListener listenerCity = new OnWheelChangedListener() {
             @Override
             public void onChanged(WheelView wheel, int oldValue, int newValue) {

                 currentCity = cityWheel.getItemText(cityWheel.getCurrentItem());

                 for (City city : cityList) {
                     if (city.getCode().equals(currentCity)) {
                         countyList = new ArrayList<>();
                         countyList.addAll(city.getCities());
                     }
                 }

                 List<String> counties = new ArrayList<String>();
                 for (County baseCounty : countyList) {
                     counties.add(baseCounty.getCountyName());
                 }


                 countyWheel.setAdapter(new ListWheelAdapter<>(counties));
                 countyWheel.setCurrentItem(0);

             }
         };

         // Does nothing: county changes affect no other wheel.
         OnWheelChangedListener listenerCounty = new OnWheelChangedListener() {
             @Override
             public void onChanged(WheelView wheel, int oldValue, int newValue) {
             }
         };

         // Listeners are attached only here, so wheel movement cascades only after selectAddress
         // has been called.
         provinceWheel.addChangingListener(listenerProvince);
         cityWheel.addChangingListener(listenerCity);
         countyWheel.addChangingListener(listenerCounty);
    }

    public static int getMessageWhat() {
        return MSG_DATA_LOADED;
    }

    public static WheelView getCountyWheel(CityPicker cityPicker) {
        return cityPicker.countyWheel;
    }

    public static String getCurrentCity(CityPicker cityPicker) {
        return cityPicker.currentCity;
    }

    public static WheelView getProvinceWheel(CityPicker cityPicker) {
        return cityPicker.provinceWheel;
    }

    /**
     * Used by the loader thread to post the ParseResult back to the main thread.
     */
    public static Handler getHandler(CityPicker cityPicker) {
        return cityPicker.messageHandler;
    }

    public static String setCurrentCounty(CityPicker cityPicker, String str) {
        cityPicker.currentCity = str;
        return str;
    }

    public static String getSelectedProvince(CityPicker cityPicker) {
        return cityPicker.selectedProvince;
    }

    public static String setSelectedProvince(CityPicker cityPicker, String str) {
        cityPicker.selectedProvince = str;
        return str;
    }

    /**
     * Lets a caller feed a Message straight in without the Handler; msg.obj must be a ParseResult,
     * and the call must happen on the UI thread.
     */
    public static void dispatchDataLoaded(CityPicker cityPicker, Message msg) {
        cityPicker.handleDataLoaded(msg);
    }

    public static WheelView getCityWheel(CityPicker cityPicker) {
        return cityPicker.cityWheel;
    }

    /**
     * Carries the parsed province trees from the worker thread to the UI thread inside
     * Message.obj.
     */
    public static class ParseResult {
        private List<AddressTree> provinceList;

        public ParseResult(List<AddressTree> trees) {
            provinceList = trees;
        }

        public static List getProvinces(ParseResult parseResult) {
            return parseResult.provinceList;
        }
    }

    /**
     * 读取assets中的json文件数据
     * @param context 上下文
     * @param fileName assets下文件的名字
     * @return json文件转为的String类型
     */
    public String readAsset(Context context, String fileName) {
        // Any failure opening or reading the asset yields an empty string instead of an exception.
        try {
            return StreamUtils.readStreamToString(context.getAssets().open(fileName));
        } catch (Exception e) {
            return "";
        }
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
    /**
     * Rounds to the nearest pixel: 14 sp with scaledDensity 3.0 gives 42.0 + 0.5 = 42.5, truncated
     * to 42.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
