// Host stand-in.
package net.minecraft.core;

import java.util.List;

public interface HolderSet<T> {
	int size();

	Holder<T> get(int index);

	class Named<T> implements HolderSet<T> {
		private final List<Holder<T>> contents;

		public Named(List<Holder<T>> contents) {
			this.contents = contents;
		}

		public int size() {
			return contents.size();
		}

		public Holder<T> get(int index) {
			return contents.get(index);
		}
	}
}
