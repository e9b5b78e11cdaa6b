/*
 * Trace-section hooks whose every method has an empty body, so calls to them do nothing.
 */
package com.bumptech.glide.t.k;

public final class b
{
	public static void beginSection(final String s) {
	}

	public static void beginSectionFormat(final String s, final Object first, final Object second, final Object third) {
	}

	public static void endSection() {
	}

	public static void beginSectionFormat(final String s, final Object obj) {
	}
}
