/*
 * Stores cropped and other bitmaps as JPEG files in a per-key folder, `<external
 * root>/<cacheName>/img_cache/<key>[/<subDir>]`, and finds, deletes or clears them. Only the
 * constructors that take a key build and create that folder. `buildFileName` turns a type code
 * into the file name, and every save or find method calls it first. When external storage is not
 * mounted, `dirPath` is "", so each save returns "" and each find returns null. `clearCache` works
 * from the shared `img_cache` root, so it clears the folders of every key, not just this
 * instance's.
 */
package app.core.legacy.util;

import app.common.core.util.AppUtil;
import app.common.core.util.StringUtils;

import android.graphics.Bitmap;

import app.core.common.constant.CacheType;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 用于缓存裁剪完的原图。裁剪后的原图保存在img_cache/key/,其他缓存图保存在img_cache/key/subDir
 */
public class CacheImageStore {

    /**
     * Set only by the key constructors: the full folder path, or "" when storage is unmounted; the
     * no-argument constructor never assigns it.
     */
    private String dirPath;
    /**
     * The default "0" never becomes part of a path, because the no-argument constructor does not
     * call initDirPath.
     */
    private String key = "0";
    private String subDir;
    /**
     * Type codes read by buildFileName: types 1, 2 and 4 map to fixed names, so a folder holds at
     * most one file of each, while type 3 keeps a caller name or uses a timestamp.
     */
    public final static int DEVOUR_FILE_TYPE_CROpIMG = 1;     // 裁减后原图
    public final static int DEVOUR_FILE_TYPE_COMPRESSIMG = 2; // 压缩后的原图
    public final static int DEVOUR_FILE_TYPE_ORIGINALIMG = 3; //拍照原图（选择相册的是原图未拷贝至app下,而原图路径存在DevourContent中）
    public final static int DEVOUR_FILE_TYPE_CROPIMGBASE = 4; // 裁减后原图base
    public CacheImageStore() {
    }

    public CacheImageStore(String key) {
        this.key = key;
        initDirPath();
    }

    public CacheImageStore(String key, String subdir) {
        this.key = key;
        this.subDir = subdir;
        initDirPath();
    }

    /**
     * Example: key "42" and subDir "thumbs" give `<root>/<cacheName>/img_cache/42/thumbs`. The
     * result of mkdirs is not checked, so if creation fails the later writes hit
     * FileNotFoundException and return "".
     */
    private void initDirPath() {
        if (AppUtil.isExternalStorageMounted()) {
            StringBuffer sb = new StringBuffer();
            sb.append(StoragePaths.getExternalRoot())
                    .append(File.separator).append(CacheType.cacheName)
                    .append(File.separator).append("img_cache")
                    .append(File.separator).append(key);
            if (!StringUtils.isBlank(subDir)) {
                sb.append(File.separator).append(subDir);
            }
            dirPath = sb.toString();
            File path = new File(dirPath);
            if (!path.exists()) {
                path.mkdirs();
            }
        } else {
            // The empty path is the marker that every other method tests with isBlank before
            // touching the disk.
            dirPath = "";
        }
    }

    /**
     * 清除文件夹下文件
     *
     * @param dir
     */
    public static void clearDirectory(File dir) {
        // listFiles returns null for a plain file or on an I/O error, which ends the recursion, so
        // the call on a plain file at 81 returns at once before that file is deleted.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File child : files) {
            // A directory must be emptied first, because File.delete fails on a non-empty
            // directory; the `dir` passed in keeps existing, and only its contents go.
            if (child.isDirectory()) {
                clearDirectory(child);
                try {
                    child.delete();
                } catch (Exception err) {
                }
            } else if (child.exists()) {
                clearDirectory(child);
                try {
                    child.delete();
                } catch (Exception err) {
                }
            }
        }
    }

    /**
     * The `time` parameter doubles as the caller's file name. Type 3 with useTime true and suffix
     * ".jpg" gives `<currentTimeMillis>.jpg`. An unknown type gives "", which every caller treats
     * as a failure.
     */
    private String buildFileName(int type, String time, boolean useTime, String suffix) {
        switch (type) {
            case DEVOUR_FILE_TYPE_CROpIMG:
                time = "cropimg.png";
                break;
            case DEVOUR_FILE_TYPE_COMPRESSIMG:
                time = "compressimg.png";
                break;
            case DEVOUR_FILE_TYPE_ORIGINALIMG:
                // With useTime false the incoming name is returned unchanged, even when blank, and
                // the blank check after the call then rejects it.
                if (useTime) {
                    time = System.currentTimeMillis() + suffix;
                }
                break;
            case DEVOUR_FILE_TYPE_CROPIMGBASE: //裁减后的原图base
                time = "cropimgbase.png";
                break;
            default:
                time = "";
                break;
        }
        return time;
    }

    /**
     * 保存大图
     *
     * @param name 名称 已有名称则替换
     * @param bm   Bitmap
     * @return name
     */
    public String saveNamedImage(String name, Bitmap bm) {
        if (StringUtils.isBlank(dirPath)) {
            return "";
        }
        // Type 3 with useTime false keeps the caller's name, so the ".jpg" suffix is not added
        // here.
        name = buildFileName(DEVOUR_FILE_TYPE_ORIGINALIMG, name, false, ".jpg");
        if (StringUtils.isBlank(name)) {
            return "";
        }

        File f = new File(dirPath, name);
        // Any file with the same name is deleted first, so saving under an existing name replaces
        // that file.
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            try {
                // JPEG at quality 75; the finally block closes the stream even if compress throws,
                // and any I/O failure returns "" instead of the name.
                bm.compress(Bitmap.CompressFormat.JPEG, 75, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        return name;
    }

    /**
     * 删除文件
     */
    public void deleteFile(String filename) {
        if (StringUtils.isBlank(dirPath)) {
            return;
        }
        if (StringUtils.isBlank(filename)) {
            return;
        }

        // The filename is joined under dirPath as given, so it may also name a file in a
        // subfolder.
        File f = new File(dirPath + File.separator + filename);
        if (f.exists()) {
            f.delete();
        }
    }

    public String getDirPath() {
        return dirPath;
    }

    /**
     * Only the field changes; dirPath keeps the folder built in the constructor.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * 获取文件
     *
     * @param type 文件类型 CacheImageStore.DEVOUR_FILE_TYPE_CROpIMG
     * @param name 文件名称(DEVOUR_FILE_TYPE_ORIGINALIMG类型需要指定文件名，否则返回空)
     */
    public File findFile(int type, String name) {
        // For types 1, 2 and 4 the passed name is replaced by the fixed name; for type 3 it must
        // be the stored file name, and a blank name or an absent file gives null.
        if (StringUtils.isBlank(dirPath)) {
            return null;
        }
        name = buildFileName(type, name, false, "");
        if (StringUtils.isBlank(name)) {
            return null;
        }

        File f = new File(dirPath, name);
        return f.exists() ? f : null;
    }

    /**
     * 保存图片
     *
     * @param type 文件类型 CacheImageStore.DEVOUR_FILE_TYPE_CROpIMG
     * @param bm   Bitmap
     * @return 文件类型名称
     */
    public String saveTypedImage(int type, Bitmap bm) {
        if (StringUtils.isBlank(dirPath)) {
            return "";
        }
        // useTime true means type 3 gets a fresh timestamp name on each call, while the fixed
        // types overwrite their single file. Callers get back only the bare name and must join it
        // with getDirPath.
        String name = buildFileName(type, "", true, ".jpg");
        if (StringUtils.isBlank(name)) {
            return "";
        }

        File f = new File(dirPath, name);
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, 75, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            System.out.println(AppUtil.getStackTraceString(e, -1));
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(AppUtil.getStackTraceString(e, -1));
            return "";
        }

        return name;
    }

    /**
     * 清空缓存
     */
    public void clearCache() {
        // The path is rebuilt without key or subDir, so clearDirectory empties the whole img_cache
        // tree for all keys, while img_cache itself stays.
        if (AppUtil.isExternalStorageMounted()) {
            StringBuffer sb = new StringBuffer();
            sb.append(StoragePaths.getExternalRoot())
                    .append(File.separator).append(CacheType.cacheName)
                    .append(File.separator).append("img_cache");
            File f = new File(sb.toString());
            if (f.exists()) {
                clearDirectory(f);
            }
        }
    }

    /**
     * 保存图片，以当前时间命名
     *
     * @param bm Bitmap
     */
    public void saveImage(Bitmap bm) {
        // The returned file name is discarded, so the only way to find the image afterwards is by
        // listing the folder.
        saveTypedImage(DEVOUR_FILE_TYPE_ORIGINALIMG, bm);
    }

    /**
     * 获取文件
     */
    public File findFile(int type) {
        // Passing "" means type 3 always yields null here; only the fixed-name types can be found
        // this way.
        return findFile(type, "");
    }

    /**
     * Looks in `<parent of dirPath>/<fontbgName>`, a sibling of this instance's folder, and needs
     * plain files named 1.png through 6.png; extra files do not matter.
     */
    public boolean hasAllImages(String fontbgName) {
        if (StringUtils.isBlank(dirPath)) {
            return false;
        }
        File file = new File(getParentDirPath(true) + File.separator + fontbgName);
        if (!file.exists()) {
            return false;
        }
        File[] files = file.listFiles(new FileFilter() {
            public boolean accept(File pathname) {
                if (pathname.isFile()) {
                    return true;
                }
                return false;
            }
        });
        final int count = 6; // 图片数量，这里指的是边框的图
        // With count 6, i runs from 1 to 6 and checks "1.png" … "6.png"; the first missing name
        // returns false.
        for (int i = 1; i < count + 1; i++) {
            String name = i + ".png";
            boolean found = false;
            for (File f : files) {
                if (f.getName().equals(name)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取父的目录层级
     */
    public String getParentDirPath(boolean isParent) {
        String dir;
        if (isParent) {
            // Cuts off the last path segment, so `.../img_cache/42/thumbs` becomes
            // `.../img_cache/42`. An empty path, or one with no separator, is returned unchanged.
            dir = dirPath == null ||
                    dirPath.length() == 0 ?
                    getDirPath()
                    : (0 <= dirPath.lastIndexOf(File.separator) ?
                    dirPath.substring(0, dirPath.lastIndexOf(File.separator))
                    : getDirPath());
        } else {
            dir = getDirPath();
        }
        return dir;
    }

    /**
     * 保存图片
     *
     * @param type 文件类型 CacheImageStore.DEVOUR_FILE_TYPE_CROpIMG
     * @param bm   Bitmap
     * @param name
     * @return 图片类型名称前缀加原名称生成新名称
     */
    public String saveSmallImage(int type, Bitmap bm, String name) {
        if (StringUtils.isBlank(dirPath)) {
            return "";
        }
        // The name gets its type-based form first and then a "small-" prefix: type 1 gives
        // "small-cropimg.png", and type 3 with "a.jpg" gives "small-a.jpg". The JPEG quality is
        // 40, lower than the 75 used by the full-size saves.
        name = buildFileName(type, name, false, ".jpg");
        if (StringUtils.isBlank(name)) {
            return "";
        }
        name = "small-" + name;

        File f = new File(dirPath, name);
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, 40, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }

        return name;
    }
}
