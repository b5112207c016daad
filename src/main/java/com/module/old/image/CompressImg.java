/*
 * Lets the user preview an image passed by path, rotate it, and then compress it on a background
 * thread. The thread produces a scaled image and a cropped small image and returns both paths to
 * the caller. onCreate decodes the file first and finishes at once with an error code if that
 * fails; otherwise initView wires the buttons and prepares the worker thread and main-thread
 * handler. Every outcome ends the activity with result code 604 and an "info" extra: 9 on cancel,
 * 11 with a "name" list on success, 12 on compression failure, and 4 or 5 when loading fails.
 */
package com.module.old.image;

import app.core.legacy.util.CacheImageStore;
import image.editor.image.filter.core.ImageUtils;
import image.editor.image.filter.core.ImageProcessor;
import image.editor.image.filter.core.ProcessorFactory;
import app.common.core.util.ToastUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.module.old.R;
import com.module.old.activity.base.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class CompressImg extends BaseActivity implements View.OnClickListener {

	private ImageView compressImg;
	/**
	 * bitmap is the decoded image shown in the preview and is replaced by each rotation.
	 * compressedBitmap is written only by the worker thread.
	 */
	private Bitmap bitmap,compressedBitmap;
	private String imagePath;
	private ImageProcessor compressor;
	private Thread compressThread;
	private Handler resultHandler;
	private boolean randomName;

	private void initView() {
		setupPreview();
		findViewById(R.id.compress_tv_cancel).setOnClickListener(this);
		findViewById(R.id.compress_tv_submit).setOnClickListener(this);
		findViewById(R.id.compress_iv_turn).setOnClickListener(this);
		imagePath = getUid() + "";
		compressor = ProcessorFactory.getProcessor();
		compressThread = new Thread() {
			@Override
			public void run() {
				super.run();
				compressedBitmap = Bitmap.createBitmap(bitmap);
				// Either 2 or 3 is passed to the store's save methods; 3 is used when the caller
				// asked for random naming.
				int itype = 2;
				if(randomName){
					itype = 3;
				}
				compressedBitmap = compressor.scaleToFit(compressedBitmap);//缩放为小图
				CacheImageStore store = new CacheImageStore(imagePath);
				if (compressedBitmap == null || compressedBitmap.isRecycled()) {
					resultHandler.sendEmptyMessage(100000);
				} else {
					// An empty returned path is treated as a failed save, as it is for the small
					// image below.
					String pathCompress = store.saveTypedImage(itype, compressedBitmap);
					if (pathCompress.equals("")) {
						resultHandler.sendEmptyMessage(100000);
					} else {
						compressedBitmap = ImageUtils.cropToRoundedSquare(compressedBitmap) ;//裁剪小图
						if (compressedBitmap == null || compressedBitmap.isRecycled()) {
							resultHandler.sendEmptyMessage(100000);
						}else {
							String pathSmall = store.saveSmallImage(itype, compressedBitmap, pathCompress);//保存裁剪的小图
							if (pathSmall.equals("")) {
								resultHandler.sendEmptyMessage(100000);
							}else {
								// Order matters to the caller: index 0 is the small cropped image
								// and index 1 is the scaled one.
								ArrayList<String> lists = new ArrayList<String>();
								lists.add(pathSmall);
								lists.add(pathCompress);
								Message msg = new Message();
								msg.what = 1;
								msg.obj = lists;
								resultHandler.sendMessage(msg);
							}
						}
					}
				}
			}
		};
		// Created on the main thread during onCreate, so results posted by the worker run here on
		// the main thread, where the dialog can be closed and the activity finished.
		resultHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				hideLoadingIfShowing();//停止加载
				Intent intent = new Intent();
				switch (msg.what) {
				case 1:
					intent.putExtra("info", 11);
					ArrayList<String> result = (ArrayList<String>) msg.obj;
					if (result != null && result.size() == 2) {
						intent.putExtra("name", result);
					}
					setResult(604, intent);
					finish();
					break;
				case 100000:
					intent.putExtra("info", 12);
					setResult(604, intent);
					finish();
					break;
				default:
					break;
				}
			}
		};
	}

	// 开始加载
	private void showLoading() {
		isLoading = true;
		showLoadingDialog(this, "压缩图片中，请稍候...", 0);
	}

	// 结束加载
	private void hideLoadingIfShowing() {
		if (isLoading){
		isLoading = false;
		}
		dismissLoadingDialog();
	}

	/**
	 * Returns 8 when a bitmap was decoded. It returns 5 when there is no path or decoding gave
	 * null, and 4 when opening or reading the file threw. onCreate forwards any value other than 8
	 * as the result.
	 */
	private int loadImage() {
		String path = null;
		Bundle bundle = getIntent().getExtras();
		boolean needDelete = false;
		if (bundle != null) {
			path = bundle.getString("path");//获取路径
			needDelete = bundle.getBoolean("needdelete",false);//是否删除
			randomName = bundle.getBoolean("randomName", false);//是否随机命名
		}
		if (path != null) {
			FileInputStream fis = null;
			try {
				fis = new FileInputStream(path);
				// The number of bytes available from the stream, used as an estimate of the file
				// size.
				int size = fis.available();
				BitmapFactory.Options m_BitmapOptions = new BitmapFactory.Options();
				m_BitmapOptions.inJustDecodeBounds = false;
				m_BitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;// 设置图片位图类型
				long maxMem = Runtime.getRuntime().freeMemory();//获取当前的系统空闲内存
				// Large files are subsampled. For example, a file of 16 times thumbnailPixels
				// gives a scale of 4 after the square root, and filesize becomes a quarter of the
				// file. If five times that exceeds free heap, inSampleSize is 5; otherwise it is
				// 4.
				if (size > ImageUtils.thumbnailPixels * 4) {//判断原图文件是否过大
					double scale = size / ImageUtils.thumbnailPixels;
					scale = Math.sqrt(scale);
					int filesize = size / (int) scale;
					if (filesize * 5 > maxMem) {
						m_BitmapOptions.inSampleSize = (int) (scale + 1);
					} else {
						m_BitmapOptions.inSampleSize = (int) scale;
					}
				}
				bitmap = BitmapFactory.decodeStream(fis, null, m_BitmapOptions);
				if (bitmap == null) {
					ToastUtils.showToastIfNotEmpty("图片处理出错");
					return 5;
				}
				// The source file is deleted only after a successful decode, and only when the
				// caller asked for it.
				if (needDelete) {
					File file = new File(path);
					if (file.exists()) {
						file.delete();
					}
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return 4;
			} catch (Exception e) {
				e.printStackTrace();
				return 4;
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (Exception e) {
					}
				}
			}
		}
		if (bitmap != null) {
			return 8;
		}
		return 5;
	}

	private Bitmap rotateBitmap(Bitmap tmpBitmap, int maxSize) {
		return compressor.rotate(tmpBitmap, maxSize);
	}

	private void startCompress() {
		showLoading();
		try {
			// A Thread object can be started only once. A second start throws
			// IllegalThreadStateException, which the catch below ignores, so only the first submit
			// starts compression.
			compressThread.start();
		} catch (Exception e) {
		}
	}

	private void setupPreview() {
		compressImg = (ImageView) findViewById(R.id.compress_img);
		compressImg.setImageBitmap(bitmap);
	}

	@Override
	public void onPause() {
		hideLoadingIfShowing();
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		Intent intent = new Intent();
		if (id == R.id.compress_tv_cancel) {
			intent.putExtra("info", 9);
			setResult(604, intent);
			finish();
		} else if (id == R.id.compress_tv_submit) {// 提交，开始压缩
			startCompress();
		} else if (id == R.id.compress_iv_turn) {// 旋转图片
			// Passes 90 to the processor's rotate and replaces the preview with the result. Later
			// compression starts from this rotated bitmap.
			bitmap = rotateBitmap(bitmap, 90);
			compressImg.setImageBitmap(bitmap);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int info = loadImage();
		// Loading happens before setContentView, so a failure finishes the activity without ever
		// showing its layout.
		if (info != 8) {
			Intent intent = new Intent();
			intent.putExtra("info", info);
			setResult(604, intent);
			finish();
		} else {
			setContentView(R.layout.activity_compressimg);
			initView();
		}
	}
}
