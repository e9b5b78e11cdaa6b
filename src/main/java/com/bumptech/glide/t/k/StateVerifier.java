/*
 * Tracks whether a pooled object has been released. FactoryPools sets the flag through
 * setRecycled, and code holding the object calls throwIfRecycled, which throws
 * IllegalStateException after release.
 */
package com.bumptech.glide.t.k;

public abstract class StateVerifier
{
	public static StateVerifier newInstance() {
		return new DefaultStateVerifier();
	}

	/**
	 * Private constructor: the nested DefaultStateVerifier is the only possible subclass.
	 */
	private StateVerifier() {
	}

	abstract void setRecycled(final boolean p0);

	public abstract void throwIfRecycled();

	private static class DefaultStateVerifier extends StateVerifier
	{
		/**
		 * Volatile, so a release on one thread is seen by throwIfRecycled on another.
		 */
		private volatile boolean isReleased;

		DefaultStateVerifier() {
		}

		@Override
		public void setRecycled(final boolean isReleased) {
			this.isReleased = isReleased;
		}

		@Override
		public void throwIfRecycled() {
			if (this.isReleased) {
				throw new IllegalStateException("Already released");
			}
		}
	}
}
