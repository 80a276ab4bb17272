// Stand-in for Minecraft's Commands: only "fill x1 y1 z1 x2 y2 z2 <block> replace #<tag>".
package net.minecraft.commands;

import java.io.InputStream;
import java.util.*;
import java.util.stream.*;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;

public class Commands {
	/**
	 * Only "fill x1 y1 z1 x2 y2 z2 <block> replace #<tag>" with air, stone or glass is handled
	 * here. Any other command, block or tag throws, whereas Minecraft runs every command and
	 * reports failures to the source.
	 */
	public int m_230957_(CommandSourceStack source, String command) {
		String[] args = command.replaceFirst("^/", "").split(" ");
		if (args.length != 10 || !args[0].equals("fill") || !args[8].equals("replace") || !args[9].startsWith("#"))
			throw new IllegalArgumentException("Unknown or unsupported command: " + command);
		Vec3 at = source.position;
		BlockPos from = BlockPos.m_274561_(coordinate(args[1], at.f_82479_), coordinate(args[2], at.f_82480_), coordinate(args[3], at.f_82481_));
		BlockPos to = BlockPos.m_274561_(coordinate(args[4], at.f_82479_), coordinate(args[5], at.f_82480_), coordinate(args[6], at.f_82481_));
		ResourceLocation blockName = new ResourceLocation(args[7]);
		Block block = Stream.of(Blocks.f_50016_, Blocks.f_50069_, Blocks.f_50058_).filter(b -> b.toString().equals(blockName.toString())).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unknown block " + blockName));
		Set<String> tag = readTag(new ResourceLocation(args[9].substring(1)));
		int filled = 0;
		for (int x = Math.min(from.x(), to.x()); x <= Math.max(from.x(), to.x()); x++)
			for (int y = Math.min(from.y(), to.y()); y <= Math.max(from.y(), to.y()); y++)
				for (int z = Math.min(from.z(), to.z()); z <= Math.max(from.z(), to.z()); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					if (tag.contains(source.level.m_8055_(pos).m_60734_().toString())) {
						source.level.m_7731_(pos, block.m_49966_(), 2);
						filled++;
					}
				}
		return filled;
	}

	private static double coordinate(String arg, double origin) {
		return arg.startsWith("~") ? origin + (arg.length() > 1 ? Double.parseDouble(arg.substring(1)) : 0) : Double.parseDouble(arg);
	}

	private static Set<String> readTag(ResourceLocation tag) {
		InputStream in = Commands.class.getResourceAsStream("/data/" + tag.namespace() + "/tags/blocks/" + tag.path() + ".json");
		if (in == null)
			throw new IllegalArgumentException("Unknown block tag '" + tag + "'");
		try (Scanner scanner = new Scanner(in)) {
			return scanner.findAll("\"([a-z0-9_.-]+:[a-z0-9_/.-]+)\"").map(value -> value.group(1)).collect(Collectors.toSet());
		}
	}
}
