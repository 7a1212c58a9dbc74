/*
 * Handles the /chorse command: "spawn" reads key:value tokens into local settings, checks each one
 * and stops with a red error message at the first bad token, then spawns a horse at the target
 * player's location and applies the settings. "help" prints the argument guide, while any other
 * first argument or no argument prints the command list. Nothing is kept between calls, since all
 * state lives in locals of one onCommand call.
 */
package me.ds1995.horses;

import net.minecraft.server.v1_6_R3.GenericAttributes;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_6_R3.entity.CraftLivingEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Horse.Variant;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class commands implements CommandExecutor {

    /**
     * Every path returns true, so the server never answers with the command's registered usage
     * text, and errors are reported only through the messages sent here.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	// Any other command name routed to this executor falls through to the final return with no
    	// output.
    	if(cmd.getName().equalsIgnoreCase("chorse")) {
    		if(args.length > 0) {
				if(args[0].equalsIgnoreCase("spawn")) {
					
					// A null or default here means the horse keeps whatever the spawn gave it;
					// only settings given as tokens are applied after spawning.
					Player p = null;
					Boolean tamed = false;
					Variant variant = Variant.HORSE;
					Boolean saddle = false;
					ItemStack armour = null;
					Double health = null, speed = null, jump = null;
					String name = null;
					
					// Every token is scanned, including args[0], and a key given twice takes its
					// last value, so "t:true t:false" spawns an untamed horse.
					for(String arg : args) {
						// Keys are tested in the order p, t, v, s, a, h, f, j, n, and the first
						// marker found anywhere in the token decides the branch, not only a
						// prefix.
						if(arg.contains("p:")) {
							arg = arg.replace("p:", "");
							// The name must match an online player exactly; the lookup is repeated
							// below rather than stored.
							if(Bukkit.getPlayerExact(arg) == null) {
								sender.sendMessage(ChatColor.RED+"Player (p:) not correct!");
								return true;
							}
							p = Bukkit.getPlayerExact(arg);
						}
						else if(arg.contains("t:")) {
							arg = arg.replace("t:", "");
							if(arg.equalsIgnoreCase("true")) {
								tamed = true;
							}
							else if(arg.equalsIgnoreCase("false")) {
								tamed = false;
							}
							else {
								sender.sendMessage(ChatColor.RED+"Tamed (t:) must be true or false");
								return true;
							}
						}
						else if(arg.contains("v:")) {
							arg = arg.replace("v:", "");
							if(arg.equalsIgnoreCase("horse")) {
								variant = Variant.HORSE;
							}
							else if(arg.equalsIgnoreCase("donkey")) {
								variant = Variant.DONKEY;
							}
							else if(arg.equalsIgnoreCase("mule")) {
								variant = Variant.MULE;
							}
							else if(arg.equalsIgnoreCase("undead")) {
								variant = Variant.UNDEAD_HORSE;
							}
							else if(arg.equalsIgnoreCase("skeleton")) {
								variant = Variant.SKELETON_HORSE;
							}
							else {
								sender.sendMessage(ChatColor.RED+"Variant (v:) must be horse, donkey, mule, undead or skeleton!");
								return true;
							}
						}
						else if(arg.contains("s:")) {
			    			arg = arg.replace("s:", "");
			    			if(arg.equalsIgnoreCase("true")) {
			    				saddle = true;
			    			}
			    			else if(arg.equalsIgnoreCase("false")) {
			    				saddle = false;
			    			}
			    			else {
			    				sender.sendMessage(ChatColor.RED+"Saddle (s:) must be true or false");
			    				return true;
			    			}
		    			}
						else if(arg.contains("a:")) {
							arg = arg.replace("a:", "");
							if(arg.equalsIgnoreCase("iron")) {
								armour = new ItemStack(Material.IRON_BARDING);
							}
							else if (arg.equalsIgnoreCase("gold")) {
								armour = new ItemStack(Material.GOLD_BARDING);
							}
							else if (arg.equalsIgnoreCase("diamond")) {
								armour = new ItemStack(Material.DIAMOND_BARDING);
							}
							else if (arg.equalsIgnoreCase("none")) {
								// no armour
							}
							else {
								sender.sendMessage(ChatColor.RED+"Armour (a:) must be iron, gold, diamond or none!");
								return true;
							}
						}
	    				else if(arg.contains("h:")) {
	    					arg = arg.replace("h:", "");
			    			try {
			    				// A number of 0 or more is accepted here.
			    				health = Double.valueOf(arg);
			    			}
			    			catch(NumberFormatException e) {
			    				sender.sendMessage(ChatColor.RED+"Health (h:) must be a value!");
			    				return true;
			    			}
			    			// This check runs only after a successful parse, so "h:-2" parses and
			    			// is then rejected here with its own message.
			    			if(health < 0) {
			    				sender.sendMessage(ChatColor.RED+"Health (h:) must be at least 0!");
			    				return true;
			    			}
		    			}
	    				else if(arg.contains("f:")) {
	    					arg = arg.replace("f:", "");
	    					Double value;
	    					// A parse failure is turned into null so that bad text and an
	    					// out-of-range number share one error path below.
	    					try {
	    						value = Double.valueOf(arg);
	    					}
	    					catch(NumberFormatException e) {
	    						value = null;
	    					}
			    			// Accepts the range 0 exclusive to 0.5 inclusive: "f:0.5" is stored,
			    			// "f:0" and "f:0.6" are refused.
			    			if(value != null && value <= 0.5 && value > 0) {
			    				speed = value;
			    			}
			    			else {
			    				sender.sendMessage(ChatColor.RED+"Fast (f:) must be a value and between 0 and 0.5!");
			    				return true;
			    			}
		    			}
	    				else if(arg.contains("j:")) {
	    					arg = arg.replace("j:", "");
			    			try {
			    				// A number of 0 or more is accepted here.
			    				jump = Double.valueOf(arg);
			    			}
			    			catch(NumberFormatException e) {
			    				sender.sendMessage(ChatColor.RED+"Jump (j:) must be a value!");
			    				return true;
			    			}
			    			// As with health, a negative jump such as "j:-1" parses and is refused
			    			// only here.
			    			if(jump < 0) {
			    				sender.sendMessage(ChatColor.RED+"Jump (j:) must be at least 0!");
			    				return true;
			    			}
			    		}
	    				else if(arg.contains("n:")) {
	    					arg = arg.replace("n:", "");
			    			// Arguments are already split on spaces, so a name is a single word.
			    			name = arg;
			    		}
	    				else if(!arg.contains("spawn")) {
							sender.sendMessage(ChatColor.RED+arg+" is not a valid argument!");
							return true;
						}
					}
					// Without p:, the horse goes to the sender, so a console or other non-player
					// sender must name a player.
					if(p == null) {
						if(!(sender instanceof Player)) {
						    sender.sendMessage(ChatColor.RED+"Player (p:) not found!");
							return true;
						}
						else {
							p = (Player)sender;
						}
					}
					Location loc = p.getLocation();
					// The world is looked up again by the player's world name, and the spawned
					// entity is cast to Horse because EntityType.HORSE was requested.
					Horse horse = (Horse) Bukkit.getWorld(p.getWorld().getName()).spawnEntity(loc, EntityType.HORSE);
					// The owner is set whether or not t:true was given.
					horse.setOwner(p);
					horse.setTamed(tamed);
					horse.setVariant(variant);
					if(saddle == true) {
		    			horse.getInventory().setSaddle(new ItemStack(Material.SADDLE));
		    		}
					if(armour != null) {
						horse.getInventory().setArmor(armour);
					}
					if(health != null) {
						// Max health is raised first because Bukkit refuses a health above the
						// current maximum; for "h:40" with a lower maximum, the maximum becomes 40
						// and then health is set to 40.
						if(health > horse.getMaxHealth()) {
							horse.setMaxHealth(health);
						}
						horse.setHealth(health);
					}
					if(speed != null) {
						// movement speed attribute of the NMS entity
						((CraftLivingEntity)horse).getHandle().getAttributeInstance(GenericAttributes.d).setValue(speed);
					}
					if(jump != null) {
						horse.setJumpStrength(jump);
					}
					if(name != null) {
						horse.setCustomName(name);
					}
					// The confirmation goes to the sender, which may differ from the player the
					// horse was spawned at.
					sender.sendMessage(ChatColor.BLUE+"Horse spawned!");
					return true;
				}
	    		else if (args[0].equalsIgnoreCase("help")) {
	    			sender.sendMessage(ChatColor.BLUE+"Command: '/chorse spawn' and add some arguments!");
                    sender.sendMessage("");
                    sender.sendMessage(ChatColor.BLUE+"Arguments:");
                    sender.sendMessage(ChatColor.BLUE+"p(layer), t(amed), v(ariant), s(addle), a(rmour), h(ealth), f(ast), j(ump) and n(ame)");
                    sender.sendMessage(ChatColor.BLUE+"Use it at this way: 'p:player t:true v:donkey'");
                    sender.sendMessage("");
                    sender.sendMessage(ChatColor.BLUE+"Player: Enter player name");
                    sender.sendMessage(ChatColor.BLUE+"Tamed: Tamed? True or false");
                    sender.sendMessage(ChatColor.BLUE+"Variant: horse, donkey, mule, undead or skeleton?");
                    sender.sendMessage(ChatColor.BLUE+"Saddle: Does the horse have a saddle? True or false");
                    sender.sendMessage(ChatColor.BLUE+"Armour: Iron, gold, diamond or none armour?");
                    sender.sendMessage(ChatColor.BLUE+"Health: How many health (value)?");
                    sender.sendMessage(ChatColor.BLUE+"Fast: How fast (max 0.5)?");
                    sender.sendMessage(ChatColor.BLUE+"Jump: How height (value)?");
                    sender.sendMessage(ChatColor.BLUE+"Name: What is the name of the horse?");
                }
                else {
                    // An unknown subcommand gets the same short list as no arguments at all.
                    sender.sendMessage(ChatColor.BLUE+"Commands:");
                    sender.sendMessage(ChatColor.BLUE+"/chorse spawn: Spawn a horse");
                    sender.sendMessage(ChatColor.BLUE+"/chorse help: Ingame help of the custom horses plugin");
                }
    		}
    		else {
                // Reached when /chorse is run with no arguments.
                sender.sendMessage(ChatColor.BLUE+"Commands:");
                sender.sendMessage(ChatColor.BLUE+"/chorse spawn: Spawn a horse");
                sender.sendMessage(ChatColor.BLUE+"/chorse help: Ingame help of the custom horses plugin");
            }
    	}
        return true;
    }
}
