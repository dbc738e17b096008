/*
 * Defines a block whose ticking handler counts down a per-position value read with world.e. For
 * the blockLight3 variant, the same handler also raises the bt field of nearby go entities. Each
 * tick b may lower the value by one, then either writes it back or swaps the block for blockLight0
 * once the value is no longer positive. burningLight runs only when this instance's bl equals
 * blockLight3's. Right-clicking with the wrench drops a blockLight0 item through dropMachine and
 * sets the position to 0.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class BlockLight extends iw
{

    public BlockLight(int i, int j, kr material, boolean flag) // 1st int is BlockID, 2nd is Texturegrid
    {
        super(i, j, material, flag);
    }
	
    /**
     * Always returns 0, whatever the random source.
     */
    public int a(Random random)
    {
     return 0;
    }
	
    public void b(et world, int i, int j, int k, Random random)
    {
     int life = world.e(i, j, k);
     // nextBoolean is a fair coin, so the value falls by one on about half the calls; for example,
     // a value of 3 needs six calls on average to reach 0.
     if(random.nextBoolean())
     {
      life=life-1;
     }
     // Only a positive result is written back: at 1, a decrement gives 0, so the else branch swaps
     // in blockLight0's id instead of storing 0.
     if(life>0)
     {
      world.c(i, j, k, life);
     }
     else
     {
      world.b(i, j, k, mod_IndustrialCraft.blockLight0.bl, 0);
     }
     // Compares this instance's own bl, so only the blockLight3 instance lights entities, and it
     // does so even on the call that just swapped it for blockLight0.
     if(bl==mod_IndustrialCraft.blockLight3.bl)
     {
      burningLight(world, i, j, k);
     }
    }
	
    public boolean a(et world, int i, int j, int k, gh entityplayer)
    {
     // H() is checked for null first, so an empty hand skips the branch and the method returns
     // false.
     if(entityplayer.H()!=null&&entityplayer.H().c == mod_IndustrialCraft.itemWrench.bd)
	    {
	     entityplayer.H().a(5, entityplayer);
		  dropMachine(world, i, j, k, bl, 1F);
		  world.e(i, j, k, 0);
		  return true;
	    }
	   return false;
	  }

	  public void dropMachine(et world, int i, int j, int k, int meta, float f) // drops the light block as an item
	  {
	   // Returns at once when world.v is set, so no item entity is spawned in that case.
	   if(world.v)
		  {
		   return;
		  }
	   // Every light variant drops blockLight0's id, whichever one was wrenched.
	   int dropId = mod_IndustrialCraft.blockLight0.bl;
	   if(dropId > 0)
	   {
		  float f1 = 0.7F;
		  // Each offset is nextFloat*0.7 + 0.15, which lies in [0.15, 0.85), so the item starts
		  // inside the block's unit cube, away from its faces.
		  double d = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
		  double d1 = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
		  double d2 = (double)(world.m.nextFloat() * f1) + (double)(1.0F - f1) * 0.5D;
		  gz entityitem = new gz(world, (double)i + d, (double)j + d1, (double)k + d2, new ii(dropId, 1, b(meta)));
		  entityitem.c = 10;
		  world.b(entityitem);
	   }
	  }
	  
	  public void burningLight(et world, int x, int y, int z)
	  {
	   // Each flag is set when the neighbour on that side has id 0, to.M's id, or glassAlloy's id.
	   boolean glasvak = false;
	   boolean glasachter = false;
	   boolean glasboven = false;
	   boolean glasonder = false;
	   boolean glasrechts = false;
	   boolean glaslinks = false;

	   if(world.a(x+1, y, z)==0||world.a(x+1, y, z)==to.M.bl||world.a(x+1, y, z)==mod_IndustrialCraft.glassAlloy.bl)
		  glasvak = true;
		  
	   if(world.a(x-1, y, z)==0||world.a(x-1, y, z)==to.M.bl||world.a(x-1, y, z)==mod_IndustrialCraft.glassAlloy.bl)
		  glasachter = true;
		
	   if(world.a(x, y+1, z)==0||world.a(x, y+1, z)==to.M.bl||world.a(x, y+1, z)==mod_IndustrialCraft.glassAlloy.bl)
		  glasboven = true;
		
	   if(world.a(x, y-1, z)==0||world.a(x, y-1, z)==to.M.bl||world.a(x, y-1, z)==mod_IndustrialCraft.glassAlloy.bl)
		  glasonder = true;
		
	   if(world.a(x, y, z+1)==0||world.a(x, y, z+1)==to.M.bl||world.a(x, y, z+1)==mod_IndustrialCraft.glassAlloy.bl)
		  glasrechts = true;
		
	   if(world.a(x, y, z-1)==0||world.a(x, y, z-1)==to.M.bl||world.a(x, y, z-1)==mod_IndustrialCraft.glassAlloy.bl)
		  glaslinks = true;
		 
	   // light reaches 3 blocks through an open or glass side, 1 block along the other axes
	   int reachPosX = 0;
	   int reachNegX = 0;
	   int reachPosY = 0;
	   int reachNegY = 0;
	   int reachPosZ = 0;
	   int reachNegZ = 0;
		  
	   // A side's reach is 3 when its own flag is set, 1 when any flag on the other two axes is
	   // set, and 0 otherwise; for example, only glasboven set gives +Y 3, -Y 0, and 1 on all four
	   // X and Z sides.
	   if(glasvak)
	   {
		  reachPosX = 3;
	   }
	   else if(glasboven||glasonder||glasrechts||glaslinks)
	   {
		  reachPosX = 1;
	   }
		  
	   if(glasachter)
	   {
		  reachNegX = 3;
	   }
	   else if(glasboven||glasonder||glasrechts||glaslinks)
	   {
		  reachNegX = 1;
	   }

	   if(glasboven)
	   {
		  reachPosY = 3;
	   }
	   else if(glasvak||glasachter||glasrechts||glaslinks)
	   {
		  reachPosY = 1;
	   }

	   if(glasonder)
	   {
		  reachNegY = 3;
	   }
	   else if(glasvak||glasachter||glasrechts||glaslinks)
	   {
		  reachNegY = 1;
	   }

	   if(glasrechts)
	   {
		  reachPosZ = 3;
	   }
	   else if(glasboven||glasonder||glasvak||glasachter)
	   {
		  reachPosZ = 1;
	   }

	   if(glaslinks)
	   {
		  reachNegZ = 3;
	   }
	   else if(glasboven||glasonder||glasvak||glasachter)
	   {
		  reachNegZ = 1;
	   }

	   // The bounds are inclusive block coordinates around x, y, z, widened below by one block on
	   // X and Z and two on Y before the query.
	   int minX = x - reachNegX;
	   int minY = y - reachNegY;
	   int minZ = z - reachNegZ;
	   int maxX = x + reachPosX;
	   int maxY = y + reachPosY;
	   int maxZ = z + reachPosZ;

	   // Passes null and a box from minX to maxX+1, minY to maxY+2 and minZ to maxZ+1 to world.b,
	   // then re-checks each result against the same bounds.
	   List entities = world.b(null, eg.a(minX, minY, minZ, maxX + 1, maxY + 2, maxZ + 1));
		
	   for(int index = 0; index < entities.size(); index++)
	   {
		  rj entity1 = (rj)entities.get(index);
		  double posX = entity1.aK;
		  double posY = entity1.aL;
		  double posZ = entity1.aM;

		  // Keeps only entities whose aK, aL, aM position lies inside the box, inclusive at both
		  // ends.
		  if(posX>=minX&&posX<=maxX+1&&posY>=minY&&posY<=maxY+2&&posZ>=minZ&&posZ<=maxZ+1)
		  {
			 if(entity1 instanceof go)
			 {
				int entityBrightness = entity1.bt;
					
				// Adds 30 and caps at 100; for example, 85 becomes 100 and 40 becomes 70, while an
				// entity already at 100 or more is left unchanged.
				if(entityBrightness<100)
				{
				   entityBrightness = entityBrightness + 30;
	  
				   if(entityBrightness>=100)
					  entityBrightness = 100;
					
				   entity1.bt=entityBrightness;
				}
			 }
		  }
	   }
	  }
}
