package me.Melvaro.ArmorStandPlus.Managers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.Melvaro.ArmorStandPlus.Main;
import me.Melvaro.ArmorStandPlus.Object.Stand;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class StandsManager {
	Main pl;
	List<Stand> stands = new ArrayList<Stand>();
	@SuppressWarnings("deprecation")
	public StandsManager(Main pl, String name) {
		this.pl = pl;
		File standsFolder = new File(pl.getDataFolder(), name+"/");
		if (!standsFolder.exists()) {
			standsFolder.mkdirs();
		}
		loadStands(standsFolder);
		// createAS does nothing while this field is null.
		this.standsFolder = standsFolder;
	}
	File standsFolder = null;

	public void createAS(Entity en, String name, String cmd, Player p) {
		// The cast happens before the folder check, so a non-ArmorStand entity throws even when
		// nothing would be saved.
		ArmorStand as = (ArmorStand)en;
		if (standsFolder == null) return;
		// The name is the file count plus 112..1000, drawn again while that file exists. For
		// example, 4 files and nextInt 0 give "116.yml".
		int count = standsFolder.listFiles().length;
		File f;
		do {
			f = new File(standsFolder, (count+(1+(new Random()).nextInt(889)+111))+".yml");
		} while (f.exists());
		Stand s = new Stand(f, as, name, cmd, p);
		stands.add(s);
	}
	public boolean exists(Entity en, String name) {
		Location loc = en.getLocation();
		loc.setYaw(0);
		loc.setPitch(0);
		for (Stand stand : stands) {
			// Needs the same world and position, yaw and pitch aside as saved stands hold them at 0,
			// plus a name containing the given name.
			if (stand.getLoc().equals(loc) && stand.getName().contains(name)) {
				return true;
			}
		}
		return false;
	}
	public List<Stand> getStands() {
		return stands;
	}
	@SuppressWarnings("deprecation")
	private void loadStands(File standsFolder) {
		for (File file : standsFolder.listFiles()) {
			if (!file.isDirectory()) {
				Stand stand = new Stand(file);
				stands.add(stand);
			}
		}
		
	}
}
