/*
 * Stores one clickable armor stand as a YAML file holding its color-stripped name, its command and
 * its location as "Key:value" strings. The one-argument constructor only loads the file, so the
 * getters read from it. The five-argument constructor captures a live stand, caches its values and
 * writes the file at once. Both paths zero the yaw and pitch of the Location, so stands compare by
 * position alone.
 */
package me.Melvaro.ArmorStandPlus.Object;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.Melvaro.ArmorStandPlus.LocationParser;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;

public class Stand {
	File file;
	FileConfiguration conf;

	public Stand(File file) {
		this.file = file;
		this.conf = YamlConfiguration.loadConfiguration(file);
	}
	
	ArmorStand as = null;
	String name = "";
	Player p = null;
	String loc = "";
	/**
	 * Cached only by the capturing constructor; null means getLoc rebuilds the value from the file
	 * on each call.
	 */
	Location location = null;
	
	private String cmd = "";
	
	public  Stand(File file, ArmorStand as, String name, String cmd, Player p) {
		this.file = file;
		this.conf = YamlConfiguration.loadConfiguration(file);
		this.as = as;
		this.name = name;
		this.p = p;
		Location l = as.getLocation();
		double x = l.getX();
		double y = l.getY();
		double z = l.getZ();
		float pitch = l.getPitch();
		float yaw = l.getYaw();
		String w = l.getWorld().getName();
		// Keeps the stand's real pitch and yaw, unlike location below.
		loc = x + ", " + y + ", " + z + ", " + pitch + ", " + yaw + ", " + w;
		location = as.getLocation();
		// Zeroing makes equality with a clicked stand's location, also zeroed, ignore the way the
		// stand faces.
		location.setYaw(0);
		location.setPitch(0);
		this.cmd = cmd;
		save(cmd);
	}
	
	private void save(String cmd)
	{
		conf.set("Name", ChatColor.stripColor(name));
		conf.set("CMD", cmd);
		List<String> locs = new ArrayList<String>();
		// getLoc returns the zeroed cached location here, so Pitch and Yaw are always saved as
		// 0.0; X is stored as text such as "X:10.5".
		locs.add("X:" + getLoc().getX());
		locs.add("Y:" + getLoc().getY());
		locs.add("Z:" + getLoc().getZ());
		locs.add("Pitch:" + getLoc().getPitch());
		locs.add("Yaw:" + getLoc().getYaw());
		locs.add("W:" + getLoc().getWorld().getName());
		conf.set("Location", locs);
		
		try {
			conf.save(file);
		} catch (IOException e) {
			// A failed write is only printed, and the object keeps its in-memory values.
			e.printStackTrace();
		}
		
	}
	
	public String getCommand()
	{
		// An empty cmd marks a stand loaded from file, so the stored "CMD" value is used.
		if(cmd == "") return conf.getString("CMD");
		else return cmd;
	}
	
	public String getName()
	{
		if(name == "") return conf.getString("Name");
		else return name;
	}
	
	public String getLocation()
	{
		// When loaded from file, the pitch and yaw in this string are the saved zeros, whereas a
		// captured stand reports its real angles.
		if(loc == "")
		{
			List<String> locParse = conf.getStringList("Location");
			double x = LocationParser.parseX(locParse);
			double y = LocationParser.parseY(locParse);
			double z = LocationParser.parseZ(locParse);
			float pitch = LocationParser.parsePitch(locParse);
			float yaw = LocationParser.parseYaw(locParse);
			String w = LocationParser.parseW(locParse);
			return x + ", " + y + ", " + z + ", " + pitch + ", " + yaw + ", " + w;
		}
		else return loc;
	}
	
	public Location getLoc()
	{
		if(location == null)
		{
			List<String> locParse = conf.getStringList("Location");
			double x = LocationParser.parseX(locParse);
			double y = LocationParser.parseY(locParse);
			double z = LocationParser.parseZ(locParse);
			float pitch = LocationParser.parsePitch(locParse);
			float yaw = LocationParser.parseYaw(locParse);
			String w = LocationParser.parseW(locParse);
			// The world is looked up by its stored name.
			World world = Bukkit.getWorld(w);
			// Location's constructor takes yaw before pitch.
			Location loc = new Location(world, x, y, z, yaw, pitch);
			loc.setYaw(0);
			loc.setPitch(0);
			return loc;
		}
		else return location;
	}
	
	public File getFile()
	{
		return file;
	}
		
}
