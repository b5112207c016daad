/*
 * Loads a whole JSON array either from an app asset file or from a raw resource. Both public
 * readers open their stream with try-with-resources, pass it to parseJsonArray, and turn any
 * exception into a new empty JSONArray. Callers therefore get the same result for a missing file,
 * an I/O error or malformed text as for a genuinely empty array.
 */
package project.module.google.assets;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;

public class JsonAssetLoader {

    /**
     * 从 Assets 中读取 JSON 文件（数组）
     */
    public static JSONArray readAssetJson(Context context, String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            return parseJsonArray(is);
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    /**
     * 从 res/raw 中读取 JSON 文件（数组）
     */
    public static JSONArray readRawJson(Context context, int resId) {
        try (InputStream is = context.getResources().openRawResource(resId)) {
            return parseJsonArray(is);
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    /**
     * 通用解析方法
     */
    private static JSONArray parseJsonArray(InputStream inputStream) throws JSONException {
        // Lines are joined with no separator; JSON needs no whitespace between tokens, so the
        // parse is unaffected. The reader has no explicit charset, so it uses the platform
        // default, which is UTF-8 on Android.
        String jsonStr = new BufferedReader(new InputStreamReader(inputStream))
                .lines()
                .collect(Collectors.joining());
        // Throws JSONException when the text is not an array, for example a top-level object; both
        // readers catch this and return an empty array.
        return new JSONArray(jsonStr);
    }

}
