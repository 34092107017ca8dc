package com.welvetra.mall.api;

public class ApiConfig {
	public static int PAGE_SIZE = 10;

	public static boolean DEBUG = false;

	// The system property mall.host points the app at another backend, such as the stand-in.
	private static final String host = System.getProperty("mall.host", "http://app.mall.example");

	/**
	 * Decodes with the platform default charset; null input returns null, not an empty string.
	 */
	public static final String convert(byte[] b) {
		if (b == null) {
			return null;
		}
		return new String(b);
	}

	public static void setPageSize(int pageSize) {
		ApiConfig.PAGE_SIZE = pageSize;
	}

	public static String getHost() {
		return host;
	}
}
