package com.app.im.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.module.im2.R;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps smiley names from R.array.default_smiley_name to icons by position. The i-th name pairs
 * with the i-th icon.
 */
public class SmileyParser {

    /**
     * 表情头像数组
     */
    public static final int[] smileyIcons = {
            R.mipmap.e001, R.mipmap.e002, R.mipmap.e003, R.mipmap.e004, R.mipmap.e005, R.mipmap.e006,
            R.mipmap.e007, R.mipmap.e008, R.mipmap.e009, R.mipmap.e010, R.mipmap.e011, R.mipmap.e012,
            R.mipmap.e013, R.mipmap.e014, R.mipmap.e015, R.mipmap.e016, R.mipmap.e017, R.mipmap.e018,
            R.mipmap.e019, R.mipmap.e020, R.mipmap.e021, R.mipmap.e022, R.mipmap.e023, R.mipmap.e024,
            R.mipmap.e025, R.mipmap.e026, R.mipmap.e027, R.mipmap.e028, R.mipmap.e029, R.mipmap.e030,
            R.mipmap.e031, R.mipmap.e032, R.mipmap.e033, R.mipmap.e034, R.mipmap.e035, R.mipmap.e036,
            R.mipmap.e037, R.mipmap.e038, R.mipmap.e039, R.mipmap.e040, R.mipmap.e041, R.mipmap.e042,
            R.mipmap.e043, R.mipmap.e044, R.mipmap.e045, R.mipmap.e046, R.mipmap.e047, R.mipmap.e048,
            R.mipmap.e049, R.mipmap.e050, R.mipmap.e051, R.mipmap.e052, R.mipmap.e053, R.mipmap.e054,
            R.mipmap.e055, R.mipmap.e056, R.mipmap.e057, R.mipmap.e058, R.mipmap.e059, R.mipmap.e060,
            R.mipmap.e061, R.mipmap.e062, R.mipmap.e063, R.mipmap.e064, R.mipmap.e065, R.mipmap.e066,
            R.mipmap.e067, R.mipmap.e068, R.mipmap.e069, R.mipmap.e070, R.mipmap.e071, R.mipmap.e072,
            R.mipmap.e073, R.mipmap.e074, R.mipmap.e075, R.mipmap.e076, R.mipmap.e077, R.mipmap.e078,
            R.mipmap.e079, R.mipmap.e080, R.mipmap.e081
    };

    /**
     * 表情描述数组
     */
    public String[] smileyNames;

    /**
     * The order must match default_smiley_name entry for entry. buildIndex throws
     * IllegalStateException when the two lengths differ.
     */
    public Context context;

    /**
     * Null until init is called. Each construction also replaces the static smileyIndex shared by
     * every instance.
     */
    public static SmileyParser instance;
    /**
     * 正则表达式
     */
    public Pattern pattern;

    public static HashMap<String, Integer> smileyIndex;

    /**
     * 初始化 SmileyParser
     *
     * @param c 上下文
     */
    public static void init(Context c) {
        instance = new SmileyParser(c);
    }

    /**
     * 构造函数
     *
     * @param c 上下文
     */
    public SmileyParser(Context c) {
        this.context = c;

        smileyNames = context.getResources().getStringArray(R.array.default_smiley_name);
        smileyIndex = buildIndex();
        pattern = buildPattern();
    }
    /**
     * 获取单例实例
     *
     * @return SmileyParser 的实例
     */
    public static SmileyParser getInstance() {
        // Returns null before init.
        return instance;
    }
    /**
     * 解析传入的文本，返回添加了表情图片的 CharSequence 对象
     *
     * @param text 包含 Smiley 表情文本的 CharSequence
     * @return  返回一个 CharSequence 对象，其中包含了将文本中的 Smiley 文本替换为图片资源的 Spannable
     */
    public CharSequence addSmileys(CharSequence text) {
        // 创建一个可编辑的 Spannable 对象，用于存储文本中的样式信息
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        // 获取文本的匹配器，用于在文本中查找表情符号名称
        Matcher matcher = pattern.matcher(text);

        // 循环遍历所有匹配到的表情符号名称
        while (matcher.find()) {
            // 获取匹配到的表情符号名称
            String subStr = matcher.group();

            // 根据表情符号名称获取对应的图片资源 ID
            int resId = smileyIndex.get(subStr);

            // 根据图片资源 ID 创建一个 ImageSpan 对象
            ImageSpan span = new ImageSpan(this.context, resId);

            // 设置匹配表情符号名称的位置为图片资源，并将其添加到 Spannable 中
            builder.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 返回包含了将 Smiley 文本替换为图片资源的 CharSequence 对象
        return builder;
    }
    /**
     * 构建一个正则表达式，用于匹配文本中的 Smiley 文本
     *
     * @return 返回一个正则表达式对象
     */
    private Pattern buildPattern() {
        // 创建一个 StringBuilder 对象，用于拼接生成正则表达式
        StringBuilder builder = new StringBuilder(smileyNames.length * 3);
        // 添加正则表达式的起始括号
        builder.append('(');
        // Each name is quoted so regex metacharacters match literally. For names "a" and "b" the
        // result is "(\Qa\E|\Qb\E)". Alternation is tried left to right, so when one name is a
        // prefix of another, the one listed first wins at a given position.
        for (String smileyName : smileyNames) {
            // 对每个 Smiley 文本进行转义，并将其添加到正则表达式中
            builder.append(Pattern.quote(smileyName));
            // 添加分隔符
            builder.append('|');
        }
        // 将生成的正则表达式的末尾分隔符替换为闭合括号
        builder.replace(builder.length() - 1, builder.length(), ")");
        // 根据生成的正则表达式构建一个 Pattern 对象，并返回它
        return Pattern.compile(builder.toString());
    }

    /**
     * 创建一个 Smiley 文本和对应图片资源 ID 的索引，便于快速匹配和替换
     *
     * @return 返回一个 Smiley 文本和对应图片资源 ID 的 HashMap
     */
    private HashMap<String, Integer> buildIndex() {
        // 验证 smileyIcons 和 smileyNames 数组长度是否一致
        if(smileyIcons.length != smileyNames.length) {
            // This also stops an empty name array before buildPattern, where it would produce an
            // uncompilable ")".
            throw new IllegalStateException("Smiley resource ID/text mismatch");
        }

        // 创建一个 HashMap 对象，用于存储 Smiley 文本和图片资源 ID 的映射关系
        HashMap<String, Integer> index = new HashMap<>(smileyNames.length);
        // A duplicated name keeps the icon of its last occurrence.
        for(int i = 0; i < smileyNames.length; ++i) {
            // 将每个 Smiley 文本作为键，图片资源 ID 作为值存入 HashMap 中
            index.put(smileyNames[i], smileyIcons[i]);
        }

        // 返回构建好的 HashMap 对象
        return index;
    }
    /**
     * 根据给定的表情索引获取相应的表情文本
     *
     * @param row 表情索引
     * @param column 为 1 时返回表情文本
     * @return 返回对应的表情符号字符串
     */
    public String getSmileyText(int row, int column) {

        // column 为 1 时返回对应的表情文本，否则返回 "ad"
        if (column ==1){

            // The row indexes smileyNames directly. Values outside 0 to length-1 throw
            // ArrayIndexOutOfBoundsException.
            return smileyNames[(row)];
        }else {

            return "ad";
        }

    }

}
