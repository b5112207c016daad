/*
 * Downloads, caches and loads images in one of three folders chosen by the constructor's type
 * code. Most cached files are named `String.valueOf(url.hashCode())`. `cacheImage` and
 * `downloadBitmap` write those names, and `isCached`, `getCachedBitmap`, `loadCachedBitmap` and
 * `openCachedStream` read them back. `downloadImage` writes under a random UUID name instead, so
 * its files are only reachable by listing the folder, as `getFirstCachedBitmap` does. Every
 * network method opens a GET connection, copies the body through `writeStreamToFile`, and releases
 * it in `closeConnection`. Most failures are caught and turned into false or null rather than
 * thrown.
 */
package app.core.legacy.util;

import app.common.core.util.AppUtil;
import app.common.core.util.StringUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import app.core.common.constant.CacheType;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageFileCache {
    /**
     * Fixed after construction. It is "" for an unmapped type or unmounted storage.
     */
    private String cacheDir;

    /**
     * Type 1 maps to `wallpapers`, 2 to `decIcon` and 3 to `qrcodeIcon`, all under the external
     * root and cacheName; any other code leaves the path empty.
     */
    public ImageFileCache(int imageType) {
        StringBuffer sb = new StringBuffer();
        if (isExternalMounted()) {
            switch (imageType) {
                case 1:
                    sb.append(StoragePaths.getExternalRoot())
                            .append(File.separator).append(CacheType.cacheName)
                            .append(File.separator).append("wallpapers");
                    break;
                case 2:
                    sb.append(StoragePaths.getExternalRoot())
                            .append(File.separator).append(CacheType.cacheName)
                            .append(File.separator).append("decIcon");
                    break;
                case 3:
                    sb.append(StoragePaths.getExternalRoot())
                            .append(File.separator).append(CacheType.cacheName)
                            .append(File.separator).append("qrcodeIcon");
                    break;
                //其他类型为空路径
                default:
                    sb.append("");
            }
        } else {
            sb.append("");
        }
        cacheDir = sb.toString();
    }

    /**
     * SD卡是否存在
     */
    public boolean isExternalMounted() {
        // Returns false if reading the storage state throws, not only when the state differs from
        // MEDIA_MOUNTED.
        boolean status = false;
        try {
            status = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        } catch (Exception err) {
        }
        return status;
    }

    /**
     * 递归删除文件或目录
     */
    public void deleteRecursive(File fileOrDirectory) {
        // Deletes depth-first: each child is removed before its directory, since a non-empty
        // directory cannot be deleted. Any exception stops the walk silently.
        try {
            if (fileOrDirectory.exists()) {
                if (fileOrDirectory.isFile()) { //判断是否是文件
                    fileOrDirectory.delete();   //删除文件
                } else if (fileOrDirectory.isDirectory()) {//否则如果它是一个目录
                    File[] files = fileOrDirectory.listFiles(); //声明目录下所有的文件 files[];
                    if (files == null) {
                        return;
                    }
                    for (int i = 0; i < files.length; i++) { //遍历目录下所有的文件
                        deleteRecursive(files[i]);
                    }
                }
                fileOrDirectory.delete(); //删除文件夹
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取缓存目录
     */
    public File getCacheDir() {
        // Always returns a File object, even for an empty cacheDir, so callers must check
        // exists().
        return new File(cacheDir);
    }

    /**
     * 远程图片下载缓存至本地
     */
    public boolean downloadImage(String url) {
        // Only the 5000 ms connect timeout is set. The file gets a random `<uuid>.png` name, so
        // hash-based lookups such as isCached will not see it.
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            URL imgUrl = new URL(url);
            // 打开连接
            conn = (HttpURLConnection) imgUrl.openConnection();
            conn.setConnectTimeout(5 * 1000);
            // 设置请求方式为GET
            conn.setRequestMethod("GET");
            // 读取数据为流
            inputStream = conn.getInputStream();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                String fileUrl = cacheDir + "/" + StringUtils.generateUuid() + ".png";
                writeStreamToFile(fileUrl, inputStream);
                // Returns true for a 200 response whose file was written. Any exception or
                // OutOfMemoryError returns false.
                return new File(fileUrl).exists();
            }
        } catch (Exception err) {
        } catch (OutOfMemoryError e) {
        } finally {
            closeConnection(inputStream, conn);
        }
        return false;
    }

    /**
     * 根据URL链接获取缓存到本地的图片（要先存过有图片到本地）
     */
    public Bitmap getCachedBitmap(String url) {
        try {
            if (null == url || url.equals("")) {
                return null;
            }
            // The cache key is the URL's hash code as text: "a".hashCode() is 97, so the file is
            // `cacheDir/97`. Hash codes can be negative, giving names like "-123", and two URLs
            // with equal hashes share one file.
            String filePath = String.valueOf(url.hashCode());
            File file = new File(cacheDir + "/" + filePath);
            if (file.exists()) {
                return BitmapFactory.decodeFile(cacheDir + "/" + filePath);
            }
        } catch (Exception err) {
        } catch (OutOfMemoryError e) {
        }
        return null;
    }

    /**
     * 远程图片下载生成Bitmap，并缓存至本地
     */
    public Bitmap downloadBitmap(String url) {
        // The whole body is read into memory so that the same bytes are both decoded and written
        // under the URL's hash name. The bitmap is returned whatever the response code, and the
        // bytes are written on a 200 response even if decoding gave null.
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            URL imgUrl = new URL(url);
            // 打开连接
            conn = (HttpURLConnection) imgUrl.openConnection();
            conn.setConnectTimeout(5 * 1000);
            // 设置请求方式为GET
            conn.setRequestMethod("GET");
            // 读取数据为流
            inputStream = conn.getInputStream();

            // 先读入内存，解码与写缓存共用同一份数据
            byte[] bytes = readStreamBytes(inputStream);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                String fileUrl = cacheDir + "/" + url.hashCode();
                writeStreamToFile(fileUrl, new ByteArrayInputStream(bytes));
            }
            return bitmap;
        } catch (Exception err) {
            return null;
        } catch (OutOfMemoryError e) {
            return null;
        } finally {
            closeConnection(inputStream, conn);
        }
    }

    /**
     * 远程图片下载生成Bitmap（不缓存）
     */
    public Bitmap downloadBitmapNoCache(String url) {
        // Decodes straight from the network stream, and nothing is written to disk.
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            URL imgUrl = new URL(url);
            // 打开连接
            conn = (HttpURLConnection) imgUrl.openConnection();
            conn.setConnectTimeout(5 * 1000);
            // 设置请求方式为GET
            conn.setRequestMethod("GET");
            // 读取数据为流
            inputStream = conn.getInputStream();

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            return bitmap;
        } catch (Exception err) {
            return null;
        } catch (OutOfMemoryError e) {
            return null;
        } finally {
            closeConnection(inputStream, conn);
        }
    }

    /**
     * Writes a quality-100 JPEG to `cacheDir/imgName`, using the name as given. Closing bos also
     * closes fos, and the second close in the finally block is caught.
     */
    public void saveBitmap(Bitmap bitmap, String imgName) {
        FileOutputStream fos = null;
        try {
            File dir = new File(cacheDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(cacheDir + "/" + imgName);
            fos = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(fos);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception err) {
            System.out.println(AppUtil.getStackTraceString(err, -1));
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * 检查图片是否缓存过
     */
    public boolean isCached(String url) {
        // Checks only that a file exists under the URL's hash name; it does not check that the
        // file decodes.
        try {
            if (null == url || url.equals("")) {
                return false;
            }
            String filePath = String.valueOf(url.hashCode());
            File file = new File(cacheDir + "/" + filePath);
            if (file.exists()) {
                return true;
            }
        } catch (Exception err) {
        }
        return false;
    }

    /**
     * 输入流存储为文件
     */
    public void writeStreamToFile(String fileUrl, InputStream stream) {
        // Creates the folder if needed and copies the stream in 4096-byte chunks. If the copy
        // fails, the partial file is deleted. The caller's stream is not closed here.
        try {
            File dir = new File(cacheDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(fileUrl);

            OutputStream out = null;
            try {
                out = new FileOutputStream(file);

                byte buf[] = new byte[1024 * 4];
                int len;
                while ((len = stream.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
                file.delete();
            } finally {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception err) {
        }
    }

    /**
     * 获取图片资源byte[]
     */
    public byte[] readStreamBytes(InputStream inputStream) throws IOException {
        // read returns -1 only at end of stream, so the `>= 0` test keeps zero-length reads in the
        // loop.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(1024);
        byte[] buffer = new byte[1024];
        int len = -1;

        if (null == inputStream) {
            return buffer;
        }

        // An IOException is passed on, so a cut-off read is never taken for the whole image.
        while ((len = inputStream.read(buffer)) >= 0) {
            byteArrayOutputStream.write(buffer, 0, len);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * 远程图片下载缓存至本地
     */
    public void cacheImage(String url) {
        // Like downloadImage, but it writes under the URL's hash name, so isCached and the load
        // methods can find the file later.
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        try {
            URL imgUrl = new URL(url);
            // 打开连接
            conn = (HttpURLConnection) imgUrl.openConnection();
            conn.setConnectTimeout(5 * 1000);
            // 设置请求方式为GET
            conn.setRequestMethod("GET");
            // 读取数据为流
            inputStream = conn.getInputStream();

            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                String fileUrl = cacheDir + "/" + url.hashCode();
                writeStreamToFile(fileUrl, inputStream);
            }
        } catch (Exception err) {
            System.out.println(AppUtil.getStackTraceString(err, -1));
        } catch (OutOfMemoryError e) {
        } finally {
            closeConnection(inputStream, conn);
        }
    }

    /**
     * Both arguments are null-checked, since a failure in URL parsing or connecting leaves one or
     * both unassigned; close errors are ignored.
     */
    private void closeConnection(InputStream inputStream, HttpURLConnection conn) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        }
        if (conn != null) {
            conn.disconnect();
        }
    }

    /**
     * 根据URL链接获取缓存到本地的图片之Bitmap（要先存过有图片到本地）
     */
    public Bitmap loadCachedBitmap(String url) {
        // A null url throws NullPointerException at hashCode, which the catch turns into null.
        // Decoding goes through BitmapUtils.decodeBitmap rather than BitmapFactory.
        try {
            String filePath = String.valueOf(url.hashCode());
            File file = new File(cacheDir + "/" + filePath);
            if (file.exists()) {
                Bitmap bitmap = BitmapUtils.decodeBitmap(file.getPath());
                if (null != bitmap) {
                    return bitmap;
                }
            }
        } catch (Exception err) {
        } catch (OutOfMemoryError e) {
        }
        return null;
    }

    /**
     * 取出第一张图片（用于使用默认壁纸时显示的壁纸）
     */
    public Bitmap getFirstCachedBitmap() {
        try {
            File file = getCacheDir();
            if (file.exists() && !file.isFile()) {
                // File.listFiles gives no order, so which file counts as "first" depends on the
                // file system; the UUID-named files from downloadImage are included.
                File[] allFileImage = file.listFiles();
                if (null == allFileImage) {
                    return null;
                }
                if (allFileImage.length > 0) {
                    Bitmap bitmap = BitmapUtils.decodeBitmap(allFileImage[0].getPath());
                    if (null != bitmap) {
                        return bitmap;
                    }
                }
            }
        } catch (Exception err) {
        } catch (OutOfMemoryError e) {
        }
        return null;
    }

    /**
     * 打开缓存文件
     */
    public InputStream openCachedStream(String url) {
        // Unlike the other lookups, a null url throws here. The caller owns the returned stream
        // and must close it, and a failed open returns null.
        String filePath = String.valueOf(url.hashCode());
        File file = new File(cacheDir + "/" + filePath);
        if (file.exists()) {
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
            } catch (Exception e) {
            }
            return inputStream;
        }
        return null;
    }
}
