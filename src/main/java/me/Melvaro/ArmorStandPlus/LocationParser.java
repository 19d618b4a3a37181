/*
 * Reads location parts stored as "key:value" strings, where a list holds X, Y, Z, Pitch, Yaw and W
 * at indexes 0 to 5; each list method passes the entry at its index to the matching string method.
 */
package me.Melvaro.ArmorStandPlus;

import java.util.List;

public class LocationParser {
	public static double parseX(List<String> locs) {
		return parseX(locs.get(0));
	}
	public static double parseX(String loc) {
		// The key is matched case-insensitively and a mismatch gives 0, so "x:12.5" yields 12.5
		// but "Y:3" yields 0; text after a second colon is dropped.
		String[] half = loc.split(":");
		if (half[0].equalsIgnoreCase("X")) {
			return Double.parseDouble(half[1]);
		}
		return 0;
	}
	public static double parseY(List<String> locs) {
		return parseY(locs.get(1));
	}
	public static double parseY(String loc) {
		String[] half = loc.split(":");
		if (half[0].equalsIgnoreCase("Y")) {
			return Double.parseDouble(half[1]);
		}
		return 0;
	}
	public static double parseZ(List<String> locs) {
		return parseZ(locs.get(2));
	}
	public static double parseZ(String loc) {
		String[] half = loc.split(":");
		if (half[0].equalsIgnoreCase("Z")) {
			return Double.parseDouble(half[1]);
		}
		return 0;
	}
	public static float parsePitch(List<String> locs) {
		return parsePitch(locs.get(3));
	}
	public static float parsePitch(String loc) {
		String[] half = loc.split(":");
		if (half[0].equalsIgnoreCase("Pitch")) {
			return Float.parseFloat(half[1]);
		}
		return 0;
	}
	public static float parseYaw(List<String> locs) {
		return parseYaw(locs.get(4));
	}
	public static float parseYaw(String loc) {
		String[] half = loc.split(":");
		if (half[0].equalsIgnoreCase("Yaw")) {
			return Float.parseFloat(half[1]);
		}
		return 0;
	}
	public static String parseW(List<String> locs) {
		return parseW(locs.get(5));
	}
	public static String parseW(String loc) {
		String[] half = loc.split(":");
		if (half[0].equalsIgnoreCase("W")) {
			return half[1];
		}
		// Returned in place of a world name when the key is not W.
		return "Could not parse world!";
	}
	
	
	
}
