/*
 * Reports whether a non-null string parses strictly as a date under a SimpleDateFormat pattern.
 */
package app.mobile.app.common.utils.helpers;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Validates date strings against a date format pattern.
 */
public class DateValidator {

	public static boolean isValidDate(String date, String format) {		

		if (!isNull(date)) {		
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			// Without this, "2023-02-30" under "yyyy-MM-dd" would roll over to March instead of
			// failing.
			sdf.setLenient(false);

			try {			  
				Date d = sdf.parse(date);
				@SuppressWarnings("unused")
				String s = sdf.format(d);

				return true;
			} catch (Exception e) {
				return false;
			}
		}
			
		return false;
	}

	public static boolean isNull(String date) {
		return (date == null);
	}
}
