/*
 * Wraps androidx Pools.Pool instances so that acquire falls back to a Factory when the pool is
 * empty, and release runs a Resetter before handing the object back to the pool. For Poolable
 * objects, acquire marks their StateVerifier as not recycled and release marks it recycled, so
 * throwIfRecycled can catch use after release. simple backs the wrapper with a SimplePool and
 * threadSafe with a SynchronizedPool, and both reset nothing. threadSafeList pools ArrayLists and
 * clears each one when it is released.
 */
package com.bumptech.glide.t.k;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
	/**
	 * Shared no-op resetter, assigned in the static block and cast to any T by emptyResetter.
	 */
	private static final Resetter<Object> EMPTY_RESETTER;

	/**
	 * Wraps a new SimplePool built with n in a FactoryPool that creates missing objects with factory and
	 * resets nothing on release.
	 */
	public static <T extends Poolable> Pools.Pool<T> simple(final int n, final Factory<T> factory) {
		return build(new Pools.SimplePool<T>(n), factory);
	}

	private static <T> Resetter<T> emptyResetter() {
		// The unchecked cast holds because reset ignores its argument, whatever its type.
		return (Resetter<T>) FactoryPools.EMPTY_RESETTER;
	}

	private static <T> Pools.Pool<T> build(final Pools.Pool<T> pool, final Factory<T> factory, final Resetter<T> resetter) {
		return new FactoryPool<>(pool, factory, resetter);
	}

	public static <T extends Poolable> Pools.Pool<T> threadSafe(final int n, final Factory<T> factory) {
		return build(new Pools.SynchronizedPool<T>(n), factory);
	}

	private static <T extends Poolable> Pools.Pool<T> build(final Pools.Pool<T> pool, final Factory<T> factory) {
		return build(pool, factory, emptyResetter());
	}

	public static <T> Pools.Pool<List<T>> threadSafeList(final int n) {
		return build(new Pools.SynchronizedPool<List<T>>(n), new Factory<List<T>>() {
			@Override
			public List<T> create() {
				return new ArrayList<T>();
			}
		}, new Resetter<List<T>>() {
			@Override
			public void reset(final List<T> list) {
				// Clearing on release means the next acquire never gets entries left by the
				// previous user.
				list.clear();
			}
		});
	}

	/**
	 * Same list pool as threadSafeList(int), built with 20.
	 */
	public static <T> Pools.Pool<List<T>> threadSafeList() {
		return threadSafeList(20);
	}

	static {
		EMPTY_RESETTER = new Resetter<Object>() {
			@Override
			public void reset(final Object o) {
			}
		};
	}

	private static final class FactoryPool<T> implements Pools.Pool<T>
	{
		private final Factory<T> factory;
		private final Pools.Pool<T> pool;
		private final Resetter<T> resetter;

		FactoryPool(final Pools.Pool<T> pool, final Factory<T> factory, final Resetter<T> resetter) {
			this.pool = pool;
			this.factory = factory;
			this.resetter = resetter;
		}

		@Override
		public T acquire() {
			// The wrapped pool returns null when it holds nothing, which is when the factory
			// creates a fresh object.
			T create = this.pool.acquire();
			if (create == null) {
				create = this.factory.create();
				// The log message is only built when verbose logging is enabled for the
				// "FactoryPools" tag.
				if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
					final StringBuilder sb = new StringBuilder();
					sb.append("Created new ");
					sb.append(create.getClass());
					Log.v("FactoryPools", sb.toString());
				}
			}
			// Clearing the flag here lets throwIfRecycled pass for the new holder, whether the
			// object was reused or freshly created.
			if (create instanceof Poolable) {
				((Poolable)create).getVerifier().setRecycled(false);
			}
			return create;
		}

		@Override
		public boolean release(final T t) {
			if (t instanceof Poolable) {
				((Poolable)t).getVerifier().setRecycled(true);
			}
			// The object is marked recycled and reset before the pool is asked to keep it, so this
			// still happens when the pool is full and release returns false.
			this.resetter.reset(t);
			return this.pool.release(t);
		}
	}

	public interface Poolable
	{
		StateVerifier getVerifier();
	}

	public interface Resetter<T>
	{
		void reset(final T p0);
	}

	public interface Factory<T>
	{
		T create();
	}
}
