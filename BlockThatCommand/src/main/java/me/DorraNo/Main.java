/*
 * Bukkit plugin entry point that, on enable, registers the command-preprocess listener from events
 * and writes a default config.yml when none exists. It caches the "Commands" string list in the
 * public block field, which the listener reads on every command. It also handles the /btc command,
 * which shows help, shows plugin info, or reloads the config and refreshes that cache.
 */
package me.DorraNo;

import java.io.File;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
   
    String prefix = ChatColor.GREEN + "["+ ChatColor.GOLD + "Block " + ChatColor.DARK_RED + "That " + ChatColor.GOLD + "Command" + ChatColor.GREEN +"]" + ChatColor.WHITE;
    public final Logger logger = Logger.getLogger("Minecraft");
    /**
     * Read once when the plugin object is built, and replaced only by the reload branch in
     * onCommand, so edits to config.yml reach the listener only after /btc reload or a fresh
     * start.
     */
    public List<String> block = getConfig().getStringList("Commands");

    @Override
    public void onEnable(){
        // The listener keeps this instance so it can read block and the config each time a command
        // is typed.
        getServer().getPluginManager().registerEvents(new events(this), this);
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info( "[" + pdfFile.getName() + "] v" + pdfFile.getVersion() + " has been enabled!" );
        generateConfig(logger);
    }
 
    /**
     * Writes defaults only when config.yml is missing: Msg gets a default no-permission text and
     * Commands gets whatever block held at that moment. Any exception is printed and swallowed, so
     * a failed write does not stop enabling.
     */
    public boolean generateConfig(Logger log){
        try{
            File f = new File(getDataFolder() + File.separator + "config.yml");
            if (f.exists()){
                log.info("[Block That Command] config found!");
            }else{
                log.info("[Block That Command] config not found, creating one now.");
                FileConfiguration con = this.getConfig(); 
                con.set("Msg", "&bYou dont have Permission!");
                con.set("Commands", block);
                con.save(getDataFolder() + File.separator + "config.yml");
                this.saveConfig();
            }
            
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Only players are served; any other sender gets false.
        if (!(sender instanceof Player)) {
            return false;
        }
        Player p = (Player)sender;
    	if (label.equalsIgnoreCase("btc")){
    		if (args.length == 0){
    			p.sendMessage(ChatColor.AQUA + "========" + prefix + ChatColor.AQUA + "========");
    			p.sendMessage(ChatColor.YELLOW + "/btc reload " + ChatColor.WHITE + "-" + ChatColor.GREEN + " Reloading The Config!");
    			p.sendMessage(ChatColor.YELLOW + "/btc about " + ChatColor.WHITE + "-" + ChatColor.GREEN + " About of The plugin.");
    			p.sendMessage(ChatColor.GREEN + "             More Coming soon!");
    			p.sendMessage(ChatColor.AQUA + "==================================");
    			return true;
    		}
    		switch (args[0]){
    		case "about":
    			p.sendMessage(prefix + ChatColor.WHITE + " Version " + ChatColor.GREEN + "2.1");
				p.sendMessage(ChatColor.GREEN + "Author: " + ChatColor.AQUA + "PluginAuthor");
				p.sendMessage(ChatColor.GREEN + "Website: " + ChatColor.AQUA + "http://plugins.example/block-that-command/");
				return false;
    		case "reload":
    		case "rl":
    			// Reloading needs both operator status and the btc.reload permission.
    			if (p.isOp() && p.hasPermission("btc.reload")){
        			p.sendMessage(prefix + ChatColor.GREEN + " Reloading The Config.");
        			reloadConfig();
        			// reloadConfig alone would leave this cached list stale; re-reading it here is
        			// what makes the listener enforce the new Commands entries.
        			block = getConfig().getStringList("Commands");
        			p.sendMessage(prefix + ChatColor.GREEN + " done!");
    			}else{
    				sender.sendMessage(prefix  + ChatColor.DARK_RED + " You Dont Have Permissions!");
    				return true;
    			}
    			break;
    		default:
    			// Any other first argument, for example /btc foo, is only echoed back.
    			sender.sendMessage("Invalid num: " + args[0]);
    			return true;
    		}
    	}
        return false;
    }
    
    
}
