// Stand-in for the InMobi SDK's common settings: the stand-in logs nothing, so the level is only kept.
package com.inmobi.commons;

public class IMCommonUtil {

	public enum LOG_LEVEL {
		DEBUG
	}

	private static LOG_LEVEL logLevel;

	public static void setLogLevel(LOG_LEVEL level) {
		logLevel = level;
	}
}
