package me.lukas.compass;

public class FormatStringSimple
{
  public String format(String format)
  {
    String f1 = format.replace("&1", "§1");
    String f2 = f1.replace("&2", "§2");
    String f3 = f2.replace("&3", "§3");
    String f4 = f3.replace("&4", "§4");
    String f5 = f4.replace("&5", "§5");
    String f6 = f5.replace("&6", "§6");
    String f7 = f6.replace("&7", "§7");
    String f8 = f7.replace("&8", "§8");
    String f9 = f8.replace("&9", "§9");
    String f10 = f9.replace("&a", "§a");
    String f11 = f10.replace("&b", "§b");
    String f12 = f11.replace("&c", "§c");
    String f13 = f12.replace("&d", "§d");
    String f14 = f13.replace("&e", "§e");
    String f15 = f14.replace("&f", "§f");
    String f16 = f15.replace("&0", "§0");
    String f17 = f16.replace("&k", "§k");
    String f18 = f17.replace("&l", "§l");
    String f19 = f18.replace("&m", "§m");
    String f20 = f19.replace("&n", "§n");
    String f21 = f20.replace("&o", "§o");
    String fertig = f21.replace("&r", "§r");
    return fertig;
  }
}
