/*
 * Hands the chorse command to a new commands executor when enabled.
 */
package me.ds1995.horses;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    public void onEnable() {
    	getCommand("chorse").setExecutor(new commands());
    }
}
