/*
 * Builds every item of the mod in init(). Each item gets a key through func_77655_b, a registry
 * name in the mountsideroleplaymod namespace and the shared tab through func_77637_a, and is then
 * recorded in a map keyed by the same id string. Forge calls registerItems during the Item
 * registry event, and that method reads only the map, so init() has to run before the event or
 * nothing gets registered. getItemById looks items up by that id, and the public static fields
 * give direct access to particular items. checkForNullItems walks the same map and prints one line
 * per entry.
 */
package de.quavito.mountsiderpmod.items;

import de.quavito.mountsiderpmod.init.ModCreativeTabs;
import de.quavito.mountsiderpmod.items.Drogen.ItemJoint;
import de.quavito.mountsiderpmod.items.Rauchen.ItemVape;
import de.quavito.mountsiderpmod.items.Rauchen.ItemZigarette;
import de.quavito.mountsiderpmod.items.Rauchen.ItemZigarettenschachtel;
import de.quavito.mountsiderpmod.items.Trinken.Cola;
import de.quavito.mountsiderpmod.items.Trinken.Fanta;
import de.quavito.mountsiderpmod.items.Trinken.Sprite;
import de.quavito.mountsiderpmod.items.Trinken.Wasserflasche;
import de.quavito.mountsiderpmod.items.Waffen.ItemBrotmesser;
import de.quavito.mountsiderpmod.items.Waffen.ItemKampfmesser;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The annotation lets Forge find the static registerItems handler on the event bus without
 * registering it by hand.
 */
@Mod.EventBusSubscriber
public class ModItems
{

	// Lebensmittel
	public static Item donut;
	/**
	 * Each field stays null until init() runs, and afterwards holds the same instance stored in
	 * ITEMS_BY_ID under the matching id.
	 */
	public static Item broetchen;
	public static Item brezel;
	public static Item bagel;
	public static Item tomate;
	public static Item weintrauben;
	public static Item apfel;
	public static Item cookie;

	// Getraenke
	public static Item wasserflasche;
	public static Item wasserflasche_leer;
	public static Item canteen;
	public static Item cola;
	public static Item cola_leer;
	public static Item sprite;
	public static Item sprite_leer;
	public static Item fanta;
	public static Item fanta_leer;

	// Euros
	public static Item euro_1;
	public static Item euro_2;
	public static Item euro_5;
	public static Item euro_10;
	public static Item euro_20;
	public static Item euro_50;
	public static Item euro_100;
	public static Item euro_200;
	public static Item euro_500;

	// Drogen
	public static Item abgepacktes_weed;
	public static Item abgepacktes_kokain;
	public static Item cannabisstrauch;
	public static Item hustensaft;
	/**
	 * These three fields are declared with their subclass types, which is why init() casts the
	 * chained result back for them; the others are plain Item fields.
	 */
	public static ItemJoint joint;
	public static Item joint_angezuendet;
	public static Item kokain;
	public static Item lean;
	public static Item lean_leer;
	public static Item mdma;
	public static Item morphium;
	public static Item oxcycodon;
	public static Item oxcycodonschachtel;
	public static Item pflaster;
	public static Item schere;
	public static Item tequila;
	public static Item tequila_leer;
	public static Item weed;
	public static Item whiskey;
	public static Item whiskey_leer;
	public static ItemZigarette zigarette;
	public static Item zigarette_angezuendet;
	public static ItemZigarettenschachtel zigarettenschachtel;
	public static Item zipbag;
	
	// Extras
	public static Item bohrmaschine;
	public static Item brotmesser;
	public static Item kampfmesser;
	public static Item vape;
	public static Item skapell;
	public static Item ibuprofen400;
	public static Item ibuprofen800;
	
	// Cache ermoeglicht das Ermitteln des Items anhand der ID
	private static final Map<String, Item> ITEMS_BY_ID = new HashMap<>();

	
	/**
	 * Calling init() a second time builds new instances, overwrites the fields and replaces the
	 * map entries under the same keys, so the map size stays the same. The order of the put calls
	 * does not set the registration order, because HashMap iteration order has no link to
	 * insertion order.
	 */
	public static void init()
	{
		// One tab value is read once and handed to every item, so whatever
		// ModCreativeTabs.MOUNT_SIDE_TAB holds at this moment, including null, is what each
		// func_77637_a call receives.
		CreativeTabs mountSideTab = ModCreativeTabs.MOUNT_SIDE_TAB;

		// The food items differ only in the first ItemFood argument, with 0.6f and false fixed for
		// all of them; for example donut gets 3 and brezel gets 5.
		donut = new ItemFood(3, 0.6f, false).func_77655_b("donut").setRegistryName("mountsideroleplaymod", "donut").func_77637_a(mountSideTab);
		// The map key is the same as the registry path. A repeated key would replace the earlier
		// item, and that item would then never reach registerItems, which sees only the map
		// values.
		ITEMS_BY_ID.put("donut", donut);
		broetchen = new ItemFood(4, 0.6f, false).func_77655_b("broetchen").setRegistryName("mountsideroleplaymod", "broetchen").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("broetchen", broetchen);
		brezel = new ItemFood(5, 0.6f, false).func_77655_b("brezel").setRegistryName("mountsideroleplaymod", "brezel").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("brezel", brezel);
		bagel = new ItemFood(5, 0.6f, false).func_77655_b("bagel").setRegistryName("mountsideroleplaymod", "bagel").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("bagel", bagel);
		tomate = new ItemFood(1, 0.6f, false).func_77655_b("tomate").setRegistryName("mountsideroleplaymod", "tomate").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("tomate", tomate);
		weintrauben = new ItemFood(2, 0.6f, false).func_77655_b("weintrauben").setRegistryName("mountsideroleplaymod", "weintrauben").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("weintrauben", weintrauben);
		apfel = new ItemFood(2, 0.6f, false).func_77655_b("apfel").setRegistryName("mountsideroleplaymod", "apfel").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("apfel", apfel);
		cookie = new ItemFood(2, 0.6f, false).func_77655_b("cookie").setRegistryName("mountsideroleplaymod", "cookie").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("cookie", cookie);

		// Wasserflasche, Cola, Sprite and Fanta are custom classes, while each _leer counterpart
		// is a plain Item instance.
		wasserflasche = new Wasserflasche().func_77655_b("wasserflasche").setRegistryName("mountsideroleplaymod", "wasserflasche").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("wasserflasche", wasserflasche);
		wasserflasche_leer = new Item().func_77655_b("wasserflasche_leer").setRegistryName("mountsideroleplaymod", "wasserflasche_leer").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("wasserflasche_leer", wasserflasche_leer);

		// canteen is a plain Item with no subclass.
		canteen = new Item().func_77655_b("canteen").setRegistryName("mountsideroleplaymod", "canteen").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("canteen", canteen);

		cola = new Cola().func_77655_b("cola").setRegistryName("mountsideroleplaymod", "cola").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("cola", cola);
		cola_leer = new Item().func_77655_b("cola_leer").setRegistryName("mountsideroleplaymod", "cola_leer").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("cola_leer", cola_leer);

		sprite = new Sprite().func_77655_b("sprite").setRegistryName("mountsideroleplaymod", "sprite").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("sprite", sprite);
		sprite_leer = new Item().func_77655_b("sprite_leer").setRegistryName("mountsideroleplaymod", "sprite_leer").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("sprite_leer", sprite_leer);

		fanta = new Fanta().func_77655_b("fanta").setRegistryName("mountsideroleplaymod", "fanta").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("fanta", fanta);
		fanta_leer = new Item().func_77655_b("fanta_leer").setRegistryName("mountsideroleplaymod", "fanta_leer").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("fanta_leer", fanta_leer);

		// The nine euro items are plain Items; their amounts appear only in the ids, and nothing
		// here attaches a numeric value to them.
		euro_1 = new Item().func_77655_b("euro_1").setRegistryName("mountsideroleplaymod", "euro_1").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("euro_1", euro_1);
		euro_2 = new Item().func_77655_b("euro_2").setRegistryName("mountsideroleplaymod", "euro_2").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("euro_2", euro_2);
		euro_5 = new Item().func_77655_b("euro_5").setRegistryName("mountsideroleplaymod", "euro_5").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("euro_5", euro_5);
		euro_10 = new Item().func_77655_b("euro_10").setRegistryName("mountsideroleplaymod", "euro_10").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("euro_10", euro_10);
		euro_20 = new Item().func_77655_b("euro_20").setRegistryName("mountsideroleplaymod", "euro_20").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("euro_20", euro_20);
		euro_50 = new Item().func_77655_b("euro_50").setRegistryName("mountsideroleplaymod", "euro_50").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("euro_50", euro_50);
		euro_100 = new Item().func_77655_b("euro_100").setRegistryName("mountsideroleplaymod", "euro_100").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("euro_100", euro_100);
		euro_200 = new Item().func_77655_b("euro_200").setRegistryName("mountsideroleplaymod", "euro_200").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("euro_200", euro_200);
		euro_500 = new Item().func_77655_b("euro_500").setRegistryName("mountsideroleplaymod", "euro_500").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("euro_500", euro_500);

		abgepacktes_weed = new Item().func_77655_b("abgepacktes_weed").setRegistryName("mountsideroleplaymod", "abgepacktes_weed").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("abgepacktes_weed", abgepacktes_weed);
		abgepacktes_kokain = new Item().func_77655_b("abgepacktes_kokain").setRegistryName("mountsideroleplaymod", "abgepacktes_kokain").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("abgepacktes_kokain", abgepacktes_kokain);
		cannabisstrauch = new Item().func_77655_b("cannabisstrauch").setRegistryName("mountsideroleplaymod", "cannabisstrauch").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("cannabisstrauch", cannabisstrauch);
		hustensaft = new Item().func_77655_b("hustensaft").setRegistryName("mountsideroleplaymod", "hustensaft").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("hustensaft", hustensaft);

		// The chain's static type is not ItemJoint, so the cast is needed to store the result in
		// the subclass-typed field.
		joint = (ItemJoint)new ItemJoint().func_77655_b("joint").setRegistryName("mountsideroleplaymod", "joint").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("joint", joint);
		joint_angezuendet = new Item().func_77655_b("joint_angezuendet").setRegistryName("mountsideroleplaymod", "joint_angezuendet").func_77637_a(mountSideTab);
		// Applied after the chain as a separate call. In init() only joint_angezuendet and
		// zigarette_angezuendet receive this, while ItemPflaster sets the same value in its own
		// constructor.
		joint_angezuendet.func_77625_d(1);
		ITEMS_BY_ID.put("joint_angezuendet", joint_angezuendet);

		kokain = new Item().func_77655_b("kokain").setRegistryName("mountsideroleplaymod", "kokain").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("kokain", kokain);
		lean = new Item().func_77655_b("lean").setRegistryName("mountsideroleplaymod", "lean").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("lean", lean);
		lean_leer = new Item().func_77655_b("lean_leer").setRegistryName("mountsideroleplaymod", "lean_leer").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("lean_leer", lean_leer);
		mdma = new Item().func_77655_b("mdma").setRegistryName("mountsideroleplaymod", "mdma").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("mdma", mdma);
		morphium = new Item().func_77655_b("morphium").setRegistryName("mountsideroleplaymod", "morphium").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("morphium", morphium);
		oxcycodon = new Item().func_77655_b("oxcycodon").setRegistryName("mountsideroleplaymod", "oxcycodon").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("oxcycodon", oxcycodon);
		oxcycodonschachtel = new Item().func_77655_b("oxcycodonschachtel").setRegistryName("mountsideroleplaymod", "oxcycodonschachtel").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("oxcycodonschachtel", oxcycodonschachtel);
		// Stored in a field of type Item, so callers need a cast to reach anything specific to
		// ItemPflaster.
		pflaster = new ItemPflaster().func_77655_b("pflaster").setRegistryName("mountsideroleplaymod", "pflaster").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("pflaster", pflaster);
		schere = new Item().func_77655_b("schere").setRegistryName("mountsideroleplaymod", "schere").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("schere", schere);
		tequila = new Item().func_77655_b("tequila").setRegistryName("mountsideroleplaymod", "tequila").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("tequila", tequila);
		tequila_leer = new Item().func_77655_b("tequila_leer").setRegistryName("mountsideroleplaymod", "tequila_leer").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("tequila_leer", tequila_leer);
		weed = new Item().func_77655_b("weed").setRegistryName("mountsideroleplaymod", "weed").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("weed", weed);
		whiskey = new Item().func_77655_b("whiskey").setRegistryName("mountsideroleplaymod", "whiskey").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("whiskey", whiskey);
		whiskey_leer = new Item().func_77655_b("whiskey_leer").setRegistryName("mountsideroleplaymod", "whiskey_leer").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("whiskey_leer", whiskey_leer);

		// Cast back for the same reason as joint.
		zigarette = (ItemZigarette)new ItemZigarette().func_77655_b("zigarette").setRegistryName("mountsideroleplaymod", "zigarette").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("zigarette", zigarette);
		zigarette_angezuendet = new Item().func_77655_b("zigarette_angezuendet").setRegistryName("mountsideroleplaymod", "zigarette_angezuendet").func_77637_a(mountSideTab);
		zigarette_angezuendet.func_77625_d(1);
		ITEMS_BY_ID.put("zigarette_angezuendet", zigarette_angezuendet);
		// Cast back for the same reason as joint.
		zigarettenschachtel = (ItemZigarettenschachtel)new ItemZigarettenschachtel().func_77655_b("zigarettenschachtel").setRegistryName("mountsideroleplaymod", "zigarettenschachtel").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("zigarettenschachtel", zigarettenschachtel);
		zipbag = new Item().func_77655_b("zipbag").setRegistryName("mountsideroleplaymod", "zipbag").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("zipbag", zipbag);
		
		bohrmaschine = new Item().func_77655_b("bohrmaschine").setRegistryName("mountsideroleplaymod", "bohrmaschine").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("bohrmaschine", bohrmaschine);
		// ItemBrotmesser and ItemKampfmesser are kept as Item fields, so no cast is needed here.
		brotmesser = new ItemBrotmesser().func_77655_b("brotmesser").setRegistryName("mountsideroleplaymod", "brotmesser").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("brotmesser", brotmesser);
		
		kampfmesser = new ItemKampfmesser().func_77655_b("kampfmesser").setRegistryName("mountsideroleplaymod", "kampfmesser").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("kampfmesser", kampfmesser);
		skapell = new Item().func_77655_b("skapell").setRegistryName("mountsideroleplaymod", "skapell").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("skapell", skapell);
		ibuprofen400 = new Item().func_77655_b("ibuprofen400").setRegistryName("mountsideroleplaymod", "ibuprofen400").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("ibuprofen400", ibuprofen400);
		ibuprofen800 = new Item().func_77655_b("ibuprofen800").setRegistryName("mountsideroleplaymod", "ibuprofen800").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("ibuprofen800", ibuprofen800);
		
		// Placed last in the source, but registration order follows HashMap iteration, not this
		// order.
		vape = new ItemVape().func_77655_b("vape").setRegistryName("mountsideroleplaymod", "vape").func_77637_a(mountSideTab);
		ITEMS_BY_ID.put("vape", vape);
	}

	
	/**
	 * Registers whatever ITEMS_BY_ID holds when the event fires. If init() has not run yet, the
	 * map is empty, so nothing is registered and nothing is printed.
	 */
	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event)
	{
		IForgeRegistry<Item> registry = event.getRegistry();

		// Hole alle erzeugten Items und uebergib die Registrierung an das Spiel/Forge
		for (Item item : getAllItems())
		{
			// Items without a registry name are skipped with a console line instead of being
			// passed to register; every chain in init() sets a name, so items built there all take
			// the else branch.
			if (item.getRegistryName() == null)
			{
				System.out.println("Null registry name found for item: " + item);
			}
			else
			{
				registry.register(item);
			}
		}

	}
	
	// Erstelle eine Liste aller erzeugten Items
	
	public static Item[] getAllItems()
	{
		// Builds a new array from the map values in HashMap order; changing the array does not
		// change the map.
		return ITEMS_BY_ID.values().toArray(new Item[0]);
	}
	
	/**
	 * Returns null for an unknown id or before init() has run; ids must match the registry path
	 * exactly, for example "pflaster".
	 */
	public static Item getItemById(String id) {
		return ITEMS_BY_ID.get(id);
	}
	
	/**
	 * Reads the same values as getAllItems and prints one line for each of them.
	 */
	private static void checkForNullItems()
	{
		Item[] items = getAllItems();

		for (Item item : items)
		{
			// A null value carries no id, because only the values are iterated and the keys are
			// not available here.
			if (item == null)
			{
				System.out.println("Null item found");
			}
			
			else
			{
				// For a non-null item the line includes its registry name, such as
				// mountsideroleplaymod:donut.
				System.out.println("Item " + item.getRegistryName() + " is not null");
			}
		}
	}

}
