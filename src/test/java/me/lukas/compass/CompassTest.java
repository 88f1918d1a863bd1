/*
 * Drives the compass plugin through the Server in the stubs: each test plays text actions such as
 * op, hold, goto, join, rightclick and slash commands. It then checks Steve's messages, inventory,
 * open menu and location, and the YAML the plugin wrote under plugins/compass. Warps are read back
 * by the path Items.item.<slot>.<field>. Messages pile up in steve.messages for the whole test, so
 * counts and exact lists cover every action in it.
 */
package me.lukas.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

// Each test starts the stand-in server on a fresh plugins/ folder and plays Steve's actions on it
public class CompassTest {
	/**
	 * Sent once for each setwarp or delwarp that succeeds, so counting it counts the saves and
	 * deletions that worked.
	 */
	private static final String SAVED = "§8[§cCompassnavi§8] §aSaved!";
	private Server server;
	private Player steve;

	@Before
	public void start() throws Exception {
		// Must run before new Server(), whose onEnable writes into plugins/; otherwise warps from
		// earlier tests would still be there.
		delete(new File("plugins"));
		server = new Server();
		steve = server.player;
	}

	/**
	 * listFiles gives null for a plain or missing file, which ends the recursion; each folder is
	 * emptied first because File.delete fails on a folder that still has entries.
	 */
	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}

	/**
	 * Server.act prints and swallows RuntimeExceptions, so a bad action on its own never fails a
	 * test; only the assertions do.
	 */
	private void act(String... actions) {
		for (String action : actions) {
			server.act(action);
		}
	}

	private static YamlConfiguration load(String file) throws Exception {
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.load(file);
		return cfg;
	}

	@Test
	public void enablingWritesTheConfigAndTheItemFile() throws Exception {
		assertEquals("Config maybe comming soon", load("plugins/compass/config.yml").getString("Info"));
		assertTrue(new File("plugins/compass/Item.yml").exists());
	}

	@Test
	public void everyJoinLeavesOneCompassInSlot4() {
		// After two joins, slot 4 must still be the only filled slot, so the second join may not
		// add another compass.
		act("join", "join");
		ItemStack compass = steve.getInventory().getItem(4);
		assertEquals(Material.COMPASS, compass.getType());
		assertEquals("§3Teleporter", compass.getItemMeta().getDisplayName());
		for (int slot = 0; slot < steve.getInventory().getSize(); slot++) {
			assertEquals(slot == 4, steve.getInventory().getItem(slot) != null);
		}
	}

	@Test
	public void compassWithNoArgumentOrOneShowsTheUsage() {
		act("op", "/compass", "/compass setwarp");
		// The bare /compass and setwarp without a name and slot each show the usage line once,
		// giving a count of 2.
		assertEquals(2, Collections.frequency(steve.messages, "§3/compass setwarp (name) (slot - id)"));
	}

	@Test
	public void setwarpSavesThePlaceTheItemAndTheName() throws Exception {
		// Item id 264 is DIAMOND; slot 3 keys the entry, and &a must come back as §a.
		act("op", "goto world_nether 5 70 -3", "hold 264", "/compass setwarp &aHome 3");
		YamlConfiguration items = load("plugins/compass/Item.yml");
		assertEquals("world_nether", items.getString("Items.item.3.Welt"));
		assertEquals(5.0, items.getDouble("Items.item.3.Zielx"), 0);
		assertEquals(70.0, items.getDouble("Items.item.3.Ziely"), 0);
		assertEquals(-3.0, items.getDouble("Items.item.3.Zielz"), 0);
		assertEquals(264, items.getInt("Items.item.3.itemid"));
		assertEquals("§aHome", items.getString("Items.item.3.WarpItemname"));
	}

	@Test
	public void setnameAndSetdescSaveUnderTheSlot() throws Exception {
		act("op", "/compass setname 2 My &bPlace", "/compass setdesc 2 The &cold mine");
		YamlConfiguration items = load("plugins/compass/Item.yml");
		// trim allows spaces around the words after the slot number, while & inside them must
		// still become §.
		assertEquals("My §bPlace", items.getString("Items.item.2.WarpItemname").trim());
		assertEquals("The §cold mine", items.getString("Items.item.2.desc").trim());
	}

	@Test
	public void delwarpAndDeletewarpRemoveTheSlot() throws Exception {
		act("op", "hold 1", "/compass setwarp A 1", "/compass setwarp B 2", "/compass delwarp 1", "/compass deletewarp 2");
		assertEquals(4, Collections.frequency(steve.messages, SAVED));
		YamlConfiguration items = load("plugins/compass/Item.yml");
		assertNull(items.getString("Items.item.1"));
		assertNull(items.getString("Items.item.2"));
	}

	@Test
	public void rightClickWithTheCompassOpensTheMenuOfWarps() {
		// Warp 1 lands at menu index 0, with the held item's type, a §4 name and the description
		// as its first lore line.
		act("op", "hold 264", "/compass setwarp Home 1", "/compass setdesc 1 my house", "hold 345", "rightclick");
		Inventory menu = steve.open;
		assertEquals("§3Teleport menu", menu.getName());
		assertEquals(Material.DIAMOND, menu.getItem(0).getType());
		assertEquals("§4Home", menu.getItem(0).getItemMeta().getDisplayName());
		assertEquals("my house", menu.getItem(0).getItemMeta().getLore().get(0).trim());
		for (int slot = 1; slot < 9; slot++) {
			assertEquals(Material.AIR, menu.getItem(slot).getType());
		}
	}

	@Test
	public void clickOnAWarpTeleportsClosesTheMenuAndLeavesTheItemThere() {
		act("op", "goto world_nether 5 70 5", "hold 2", "/compass setwarp Cave 4", "goto world 0 64 0", "hold 345", "rightclick");
		// Raw slot 3 is warp 4; sending the event directly keeps a handle on it for the
		// isCancelled check.
		InventoryClickEvent click = new InventoryClickEvent(steve, steve.open, 3);
		server.getPluginManager().callEvent(click);
		assertTrue(click.isCancelled());
		assertEquals("world_nether 5.0 70.0 5.0", steve.getLocation().toString());
		assertNull(steve.open);
	}

	@Test
	public void setwarpRefusesABadSlotOrAnEmptyHandAndDelwarpABadNumber() {
		// 10 and 0 fail the 1-9 range, x fails parsing, and hold 0 gives AIR, which counts as an
		// empty hand.
		act("op", "hold 264", "/compass setwarp A 10", "/compass setwarp A 0", "/compass setwarp A x", "hold 0", "/compass setwarp A 1", "/compass delwarp x");
		assertEquals(Arrays.asList("§8[§cCompassnavi§8] §cTake a number between 1 - 9", "§8[§cCompassnavi§8] §cTake a number between 1 - 9",
				"§8[§cCompassnavi§8] §cWrong number", "§8[§cCompassnavi§8] §cYou need to have an Item in your hand",
				"§8[§cCompassnavi§8] §cWrong Command"), steve.messages);
		// Item.yml exists empty after enable, so a length of 0 shows that no refused command wrote
		// to it.
		assertEquals(0, new File("plugins/compass/Item.yml").length());
	}

	@Test
	public void theConsoleAndPlayersWithoutPermissionAreRefused() {
		PrintStream stdout = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		// Only the console action is captured; finally restores System.out for everything after
		// it.
		System.setOut(new PrintStream(console, true));
		try {
			act("console compass setwarp A 1");
		} finally {
			System.setOut(stdout);
		}
		assertEquals("this command is only for players", console.toString().trim());
		// Without op, hasPermission in the stub is false.
		act("hold 264", "/compass setwarp A 1");
		assertEquals(Arrays.asList("§8[§cCompassnavi§8] §cNo permission: compass.*"), steve.messages);
		assertEquals(0, new File("plugins/compass/Item.yml").length());
	}

	@Test
	public void onlyTheCompassOpensTheMenuAndOnlyAWarpMovesSteve() {
		// Right-clicking while holding a diamond rather than the compass must not open the menu.
		act("op", "join", "hold 264", "/compass setwarp Home 1", "goto world_nether 5 70 5", "rightclick");
		assertNull(steve.open);
		// click 0 hits Steve's own empty slot, click 1 an empty warp slot, and click 9 no warp
		// either, so Steve stays put and the menu stays open.
		act("click 0", "hold 345", "rightclick", "click 1", "click 9");
		assertEquals("world_nether 5.0 70.0 5.0", steve.getLocation().toString());
		assertNotNull(steve.open);
	}
}
