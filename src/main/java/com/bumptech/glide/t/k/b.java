package com.bumptech.glide.t.k;

/**
 * Every method here has an empty body, so calls have no effect.
 */
public final class b
{
	public static void a(final String s) {
	}

	public static void c(final String s, final Object first, final Object second, final Object third) {
	}

	public static void d() {
	}

	public static void b(final String s, final Object obj) {
	}
}
