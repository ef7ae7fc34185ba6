/*
 * Makes a one-handed blade from ItemSword with its own tool material, replacing the sword's two
 * main-hand attribute entries with fixed amounts.
 */
package de.quavito.mountsiderpmod.items.Waffen;

import com.google.common.collect.Multimap;

import de.quavito.mountsiderpmod.init.ModCreativeTabs;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraftforge.common.util.EnumHelper;

public class ItemBrotmesser extends ItemSword{
	
	/**
	 * EnumHelper adds this material once, when the class loads: harvest level 0, 59 uses,
	 * efficiency 2.0, damage 2 and enchantability 15.
	 */
	private static final ToolMaterial BROTMESSER_MATERIAL = EnumHelper.addToolMaterial("BROTMESSER_MATERIAL", 0, 59, 2.0F, 2F, 15);

	public ItemBrotmesser() {
		super(BROTMESSER_MATERIAL); 
		this.func_77625_d(1); 
		this.func_77637_a(ModCreativeTabs.MOUNT_SIDE_TAB); 
	}

	@Override //Baut die Werte, des Items
	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot equipmentSlot, ItemStack itemStack)
	{
		Multimap<String, AttributeModifier> multimap = super.getAttributeModifiers(equipmentSlot, itemStack);

		if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
		{
			// Die Werte des Schwerts mit denselben IDs ersetzen
			multimap.removeAll(SharedMonsterAttributes.field_111264_e.func_111108_a());
			multimap.removeAll(SharedMonsterAttributes.field_188790_f.func_111108_a());
			// The removals above are needed because a Multimap keeps several values per key;
			// without them these entries would sit beside the sword's own. Amounts 2 and 1 both
			// use operation 0, a flat addition.
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", 2D, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Weapon modifier", 1D, 0));
		}

		return multimap;
	}

}
