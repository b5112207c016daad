/*
 * Reads, resolves and applies the app's display locale: getLocaleForLanguage maps a short language
 * key to a Locale, and setLocale writes that Locale into the context's resource configuration so
 * later resource lookups use it.
 */
package BAbffBbB.zAAB.bhbA.Abhff;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtils {


    /**
     * 返回当前应用使用的locale
     */
    public static Locale getLocale(Context context) {
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        return configuration.locale;
    }

    /**
     * 设置指定的locale
     */
    public static void setLocale(Context context,String languageKey) {
        // An empty or null key leaves the configuration untouched.
        if(TextUtils.isEmpty(languageKey)){
            return ;
        }
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(getLocaleForLanguage(context,languageKey));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * 根据语言标识 返回对应的Locale
     */
    public static Locale getLocaleForLanguage(Context context,String languageName){
        // Falls back to the locale currently set on the application resources.
        if(TextUtils.isEmpty(languageName)){
            return getLocale(context);
        }
        Locale locale =Locale.SIMPLIFIED_CHINESE; //默认为简体中文
        // Keys are compared to bare language codes, so "zh" and "en" match while a tag like
        // "en-US" drops to the Chinese default.
        if(languageName.equals( Locale.SIMPLIFIED_CHINESE.getLanguage())){
            locale =  Locale.SIMPLIFIED_CHINESE ;//简体中文
        }
        else  if(languageName.equals( Locale.ENGLISH.getLanguage())){
            locale =  Locale.ENGLISH;//英语
        }
        else  if(languageName.equals( "th" )){
            locale =  Locale.forLanguageTag(languageName); //泰语
        }
        return locale;
    }
}
