// Stand-in for a Minecraft server: runs the plug-in, plays typed lines, prints what players get.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Test server: reads plugin.yml, then creates and enables the main class. It plays each input line
 * until 'stop' or the end as a join, glide, fly, move or command, records every printed line, and
 * then disables the plug-in.
 */
public class Server
{
    public final List<String>           lines     = new ArrayList<>();
    private final Map<String, Player>   players   = new HashMap<>();
    private final Map<String, Command>  commands  = new HashMap<>();
    private final List<Listener>        listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception
    {
        new Server().run(args.length > 0 ? new File(args[0]) : null, new Scanner(System.in));
    }

    public void run(File dataFolder, Scanner input) throws Exception
    {
        String      yml = new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes(), "UTF-8");
        Properties  plugin = new Properties();

        plugin.load(new StringReader(yml));
        for (String line : yml.split("\n"))
            if (line.matches("  \\w+:"))
                commands.put(line.trim().replace(":", ""), new Command());
        Bukkit.server = this;
        JavaPlugin  main = (JavaPlugin) Class.forName(plugin.getProperty("main")).getConstructor().newInstance();
        main.init(dataFolder != null ? dataFolder : new File("plugins", plugin.getProperty("name")));
        main.onEnable();
        for (String line; input.hasNextLine() && !(line = input.nextLine()).equals("stop"); )
            play(line.split(" "));
        main.onDisable();
    }

    private void play(String[] words) throws Exception
    {
        Player  player = players.get(words[1]);

        switch (words[0])
        {
            case "join" -> players.put(words[1], new Player(words[1], new Location(new World(), 0, 64, 0)));
            case "glide" -> call(new EntityToggleGlideEvent(player, words[2].equals("on")));
            // No allow-flight check, unlike Bukkit, which throws.
            case "fly" -> player.setFlying(words[2].equals("on"));
            case "move" ->
            {
                player.teleport(new Location(player.getWorld(), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                call(new PlayerMoveEvent(player));
            }
            default -> commands.get(words[1].substring(1)).execute(words[0].equals("console") ? text -> print("message console: " + text)
                    : players.get(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        }
    }

    private void call(Object event) throws Exception
    {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(listener, event);
    }

    public void print(String line)
    {
        lines.add(line);
        System.out.println(line);
    }

    public Player getPlayer(String name) { return players.get(name); }
    public Command getPluginCommand(String name) { return commands.get(name); }
    /**
     * Returns itself; Bukkit returns a separate PluginManager.
     */
    public Server getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
}
