package me.Melvaro.ArmorStandPlus;

import java.util.List;

/**
 * Reads location entries stored as "Key:value" strings. List positions are fixed: 0 X, 1 Y, 2 Z, 3
 * Pitch, 4 Yaw, 5 W.
 */
public class LocationParser {
	public static double parseX(List<String> locs) {
		String xParse = locs.get(0);
		double x = parseX(xParse);
		return x;
	}
	/**
	 * The key check ignores case, and a wrong key yields 0. For example, "x:12.5" gives 12.5, but
	 * "Y:12.5" gives 0.
	 */
	public static double parseX(String loc) {
		String[] half = loc.split(":");
		if (half[0].equalsIgnoreCase("X")) {
			return Double.parseDouble(half[1]);
		}
		return 0;
	}
	public static double parseY(List<String> locs) {
		String yParse = locs.get(1);
		double y = parseY(yParse);
		return y;
	}
	public static double parseY(String loc) {
		String[] half = loc.split(":");
		if (half[0].equalsIgnoreCase("Y")) {
			return Double.parseDouble(half[1]);
		}
		return 0;
	}
	public static double parseZ(List<String> locs) {
		String zParse = locs.get(2);
		double z = parseZ(zParse);
		return z;
	}
	public static double parseZ(String loc) {
		String[] half = loc.split(":");
		if (half[0].equalsIgnoreCase("Z")) {
			return Double.parseDouble(half[1]);
		}
		return 0;
	}
	public static float parsePitch(List<String> locs) {
		String pitchParse = locs.get(3);
		float pitch = parsePitch(pitchParse);
		return pitch;
	}
	public static float parsePitch(String loc) {
		String[] half = loc.split(":");
		if (half[0].equalsIgnoreCase("Pitch")) {
			return Float.parseFloat(half[1]);
		}
		return 0;
	}
	public static float parseYaw(List<String> locs) {
		String yawParse = locs.get(4);
		float yaw = parseYaw(yawParse);
		return yaw;
	}
	public static float parseYaw(String loc) {
		String[] half = loc.split(":");
		if (half[0].equalsIgnoreCase("Yaw")) {
			return Float.parseFloat(half[1]);
		}
		return 0;
	}
	public static String parseW(List<String> locs) {
		String wParse = locs.get(5);
		String w = parseW(wParse);
		return w;
	}
	/**
	 * Unlike the numeric parsers, a wrong key yields a message string instead of a default value.
	 */
	public static String parseW(String loc) {
		String[] half = loc.split(":");
		if (half[0].equalsIgnoreCase("W")) {
			return half[1];
		}
		return "Could not parse world!";
	}
	
	
	
}
