// Host stand-in.
package net.minecraft.network.codec;

import java.util.function.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface StreamCodec<B, V> {
	V decode(B buffer);

	void encode(B buffer, V value);

	// Takes a plain BiConsumer and Function here, where the game's StreamCodec.of takes its own
	// StreamEncoder and StreamDecoder types.
	static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) {
		return new StreamCodec<>() {
			public V decode(B buffer) {
				return decoder.apply(buffer);
			}

			public void encode(B buffer, V value) {
				encoder.accept(buffer, value);
			}
		};
	}

	// This stub has only the two-, five- and six-field forms, while the game's StreamCodec also
	// has composite forms for other field counts.
	static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1,
			StreamCodec<? super B, T2> c2, Function<C, T2> g2, BiFunction<T1, T2, C> factory) {
		return fields(values -> factory.apply((T1) values[0], (T2) values[1]), c1, g1, c2, g2);
	}

	static <B, C, T1, T2, T3, T4, T5> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1,
			StreamCodec<? super B, T2> c2, Function<C, T2> g2, StreamCodec<? super B, T3> c3, Function<C, T3> g3,
			StreamCodec<? super B, T4> c4, Function<C, T4> g4, StreamCodec<? super B, T5> c5, Function<C, T5> g5,
			Function5<T1, T2, T3, T4, T5, C> factory) {
		return fields(values -> factory.apply((T1) values[0], (T2) values[1], (T3) values[2], (T4) values[3], (T5) values[4]),
				c1, g1, c2, g2, c3, g3, c4, g4, c5, g5);
	}

	static <B, C, T1, T2, T3, T4, T5, T6> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1,
			StreamCodec<? super B, T2> c2, Function<C, T2> g2, StreamCodec<? super B, T3> c3, Function<C, T3> g3,
			StreamCodec<? super B, T4> c4, Function<C, T4> g4, StreamCodec<? super B, T5> c5, Function<C, T5> g5,
			StreamCodec<? super B, T6> c6, Function<C, T6> g6, Function6<T1, T2, T3, T4, T5, T6, C> factory) {
		return fields(values -> factory.apply((T1) values[0], (T2) values[1], (T3) values[2], (T4) values[3], (T5) values[4], (T6) values[5]),
				c1, g1, c2, g2, c3, g3, c4, g4, c5, g5, c6, g6);
	}

	private static <B, C> StreamCodec<B, C> fields(Function<Object[], C> factory, Object... codecsAndGetters) {
		return of((buf, value) -> {
			for (int i = 0; i < codecsAndGetters.length; i += 2) {
				((StreamCodec) codecsAndGetters[i]).encode(buf, ((Function) codecsAndGetters[i + 1]).apply(value));
			}
		}, buf -> {
			Object[] values = new Object[codecsAndGetters.length / 2];
			for (int i = 0; i < values.length; i++) {
				values[i] = ((StreamCodec) codecsAndGetters[2 * i]).decode(buf);
			}
			return factory.apply(values);
		});
	}

	interface Function5<T1, T2, T3, T4, T5, R> {
		R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
	}

	interface Function6<T1, T2, T3, T4, T5, T6, R> {
		R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
	}
}
