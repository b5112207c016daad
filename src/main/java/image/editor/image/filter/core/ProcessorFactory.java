package image.editor.image.filter.core;

/**
 * Hands out the image processor the editor and the compress screen work with: one shared
 * FilterProcessor, made on first use.
 */
public class ProcessorFactory {
	private static ImageProcessor instance;

	public static synchronized ImageProcessor getInstance() {
		if (instance == null) {
			instance = new FilterProcessor();
		}
		return instance;
	}

	public static ImageProcessor getProcessor() {
		return getInstance();
	}
}
