/*
 * Queues file paths and opens them one at a time through a DocReaderEngine, driven by a Handler on
 * the main looper. enqueue schedules MSG_OPEN_NEXT after 100 ms, and the handler then opens the
 * head of the queue. The reader callback reports each result to the OpenCallback listener and
 * schedules the next open. initialize must succeed first, because openFile returns false without
 * an engine and reader token. release empties the queue and destroys the reader.
 */
package BAbffBbB.zh.webstorage;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.smtt.sdk.TbsReaderView;

import java.util.LinkedList;

public class DocumentOpener {
	public static final String[] SUPPORTED_EXTENSIONS = new String[] { "docx", "pptx", "xlsx", "pdf", "epub", "txt" };
	public static final int MSG_OPEN_NEXT = 0x00000003;
	public static final int MSG_STOP = 0x00000002;

	public Handler handler = null;
	public LinkedList<String> pendingFiles = new LinkedList<String>();
	public boolean paused = false;
	public DocReaderEngine engine = null;
	public TbsReaderView.ReaderCallback readerCallback = null;
	public Object readerToken = null;
	public Context context = null;
	public OpenCallback listener = null;
	public String currentFile = "";

	public DocumentOpener(OpenCallback listener) {
		this.listener = listener;
		for (String ext : SUPPORTED_EXTENSIONS) {
			pendingFiles.add(ext);
		}

		createHandler();
	}

	private void cancelPendingOpen() {
		removeScheduled(MSG_OPEN_NEXT);
	}

	/**
	 * The end flag is true once the current file was the last queued entry, since it was already
	 * removed from pendingFiles.
	 */
	public void notifyResult(int result) {
		if (listener != null) {
			listener.onOpenResult(currentFile, result, pendingFiles.isEmpty());
		}
	}

	public void removeScheduled(int msgId) {
		handler.removeMessages(msgId);
	}

	public void resume() {
		paused = false;
		boolean scheduled = false;
		// Schedules only when no open is already pending, so resuming twice does not queue two
		// dequeues.
		scheduled |= hasScheduled(MSG_OPEN_NEXT);
		if (!scheduled) {
			sendDelayed(MSG_OPEN_NEXT, 100);
		}
	}

	public boolean initialize(Context ctx) {
		boolean ok = false;
		if (ctx == null) {
			return false;
		}
		context = ctx.getApplicationContext();

		// Used as the result only when createReader yields no token.
		boolean readerAvailable = DocReaderEngine.isReaderReady(ctx.getApplicationContext());
		readerCallback = new TbsReaderView.ReaderCallback() {
			@Override
			public void onCallBackAction(Integer key, Object arg1, Object arg2) {
				// Result event 5012: 5014 is ignored, 5013 or 0 counts as success
				if (key.intValue() == 5012) {
					int extra = (Integer) arg1;
					if (5014 == extra) {
						return;
					}
					if (5013 == extra) {
						notifyResult(OpenCallback.RESULT_OK);
					} else if (extra == 0) {
						notifyResult(OpenCallback.RESULT_OK);
					} else {
						notifyResult(OpenCallback.RESULT_FAILED);
					}
					// Clearing the current file and scheduling the next open keeps the queue
					// moving; extra value 5014 returns before this, so it schedules nothing.
					currentFile = "";
					sendDelayed(MSG_OPEN_NEXT, 100);
				}
			}
		};
		// A NullPointerException during setup is swallowed and leaves ok false.
		try {
			if (engine == null) {
				engine = new DocReaderEngine(readerCallback);
			}
			if (readerToken == null) {
				readerToken = engine.createReader();
			}
			ok = readerToken != null ? engine.initReader(readerToken, ctx.getApplicationContext()) : readerAvailable;
		} catch (NullPointerException e) {
		}

		return ok;
	}

	public void pause() {
		paused = true;
	}

	public void enqueue(String file) {
		paused = false;
		// Dropping any pending open first means adding several files in quick succession still
		// produces a single dequeue 100 ms after the last one.
		removeScheduled(MSG_OPEN_NEXT);
		pendingFiles.add(file);
		sendDelayed(MSG_OPEN_NEXT, 100);
	}

	public void createHandler() {
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case MSG_OPEN_NEXT:
					if (!pendingFiles.isEmpty() && !paused) {
						String file = pendingFiles.removeFirst();
						currentFile = file;
						// A synchronous failure is reported here but schedules no next open, so
						// later entries wait for enqueue or resume.
						if (!openFile(file)) {
							notifyResult(OpenCallback.RESULT_FAILED);
						}
					}
					break;
				}
			}
		};
	}

	public boolean hasScheduled(int msgId) {
		return handler.hasMessages(msgId);
	}

	public void sendDelayed(int msgId, int delay) {
		Message msg = handler.obtainMessage(msgId);
		handler.sendMessageDelayed(msg, delay);
	}

	public void release() {
		// The listener is cleared first so no result is delivered after release.
		listener = null;
		paused = false;
		pendingFiles.clear();
		cancelPendingOpen();

		if (engine != null) {
			engine.destroyReader(readerToken);
			readerToken = null;
		}
		context = null;
	}

	public boolean openFile(String filePath) {
		// Both are set only by initialize.
		if (readerToken == null || engine == null) {
			return false;
		}
		boolean supported = DocReaderEngine.isSupportedFile(filePath);
		if (!supported) {
			return false;
		}

		return engine.openFile(readerToken, context, filePath, true);
	}

	public static interface OpenCallback {
		public static final int RESULT_OK = 0;
		public static final int RESULT_FAILED = -1;

		public void onOpenResult(String file, int result, boolean end);
	}
}
