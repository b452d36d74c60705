// Host stand-in.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
	StreamCodec<ByteBuf, Double> DOUBLE = StreamCodec.of(ByteBuf::writeDouble, ByteBuf::readDouble);
	StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.of((buf, text) -> {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		// The length goes as a plain int here; the game writes a VarInt and caps the length.
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}, buf -> buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString());
}
