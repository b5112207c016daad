/*
 * Holds the default-avatar URL list from a request, plus a parallel list of HeaderUI items that
 * carries the user's current pick.
 */
package com.module.user.header;

import android.view.View;

import com.module.common.base.RequestBean;

import java.util.ArrayList;
import java.util.List;

public class UserDefaultAvatarBean extends RequestBean{

    public List<String> data;

    public List<HeaderUI> headerUIList;

    public String getSelectedAvatar(){

        for (HeaderUI ui: headerUIList){

            if (ui.isSelected == View.VISIBLE){
                return ui.url;
            }
        }

        return null;
    }

    public void init(){
        // With no data the existing headerUIList, which may be null, is kept.
        if (data == null) return;;

        headerUIList = new ArrayList<>();

        for (String url: data){
            HeaderUI ui = new HeaderUI();
            ui.url = url;
            headerUIList.add(ui);
        }
    }

    public void updateSelected(HeaderUI selectedUi){

        for (HeaderUI ui: headerUIList){
            // Matching is by URL. If two entries share a URL both are marked VISIBLE, and
            // getSelectedAvatar returns the first of them.
            if (selectedUi.url.equals(ui.url)){
                ui.isSelected = View.VISIBLE;
            }else{
                ui.isSelected = View.GONE;
            }

            ui.notifyChange();
        }
    }
}
