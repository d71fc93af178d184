// The game's part of a run: loads the mod as NeoForge does, then smooths a grid of terrain with its feature.
package example;

import static net.minecraft.core.registries.BuiltInRegistries.*;

import java.nio.file.*;
import mod.workling.moreblocks.*;
import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.ChunkEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class RunMod {
    public static void main(String[] args) throws Exception {
        ModContainer container = load();
        CREATIVE_MODE_TAB.getOptional(WorklingMoreblocks.asResource(WorklingMoreblocks.ID)).get()
                .getDisplayItems().forEach(item -> System.out.println("Block in the tab " + BLOCK.getKey((Block) item)));
        if (args.length > 1) MoreblocksConfig.setTerrainSmoothing(Boolean.parseBoolean(args[1]));
        System.out.print("Config screen:\n" + container.getCustomExtension(IConfigScreenFactory.class).get().createScreen(container, null));

        String[] rows = Files.readAllLines(Path.of(args[0])).toArray(new String[0]);
        WorldGenLevel level = level(rows);
        // The type is the configured feature's first string.
        String[] type = new String(RunMod.class.getResourceAsStream(
                "/data/workling_moreblocks/worldgen/configured_feature/terrain_smoothing.json").readAllBytes()).split("\"")[3].split(":");
        for (int x = 0; x < rows[0].length(); x += 16) {
            for (int z = 0; z < rows.length; z += 16) {
                FEATURE_TYPE.getOptional(new Identifier(type[0], type[1])).get().decode()
                        .place(level, null, null, new BlockPos(x, 0, z));
            }
        }
        for (int z = 0; z < rows.length; z++) {
            for (int x = 0; x < rows[z].length(); x++) {
                BlockPos above = new BlockPos(x, height(rows[z].charAt(x)) + 1, z);
                if (!level.getBlockState(above).isAir()) System.out.println("Placed at " + above + ": " + level.getBlockState(above));
            }
        }

        System.out.println("Looking east: " + BLOCK.getOptional(WorklingMoreblocks.asResource("stone_vertical_slab")).get()
                .getStateForPlacement(new BlockPlaceContext(Direction.EAST)));
        ChunkAccess chunk = level.getChunk(0, 0);
        NeoForge.EVENT_BUS.post(new ChunkEvent.Load(chunk));
        chunk.heightmaps().forEach((heightmap, heights) -> System.out.println(heightmap + " primed, at 0, 0: " + heights[0]));
    }

    public static ModContainer load() {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer();
        new WorklingMoreblocks(modBus, container);
        new WorklingMoreblocksClient(container);
        // Posts a single RegisterEvent, where NeoForge posts one for each registry.
        modBus.post(new RegisterEvent());
        return container;
    }

    public static WorldGenLevel level(String... rows) {
        WorldGenLevel level = new WorldGenLevel();
        for (int z = 0; z < rows.length; z++) {
            for (int x = 0; x < rows[z].length(); x++) {
                char column = rows[z].charAt(x);
                for (int y = 0; y <= height(column); y++) {
                    Block block = column > '9' ? Blocks.STONE : y == height(column) ? Blocks.GRASS_BLOCK : Blocks.DIRT;
                    level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), Block.UPDATE_CLIENTS);
                }
            }
        }
        return level;
    }

    // A digit is a grass-topped column of that height over dirt, a letter a-j a stone one of height 0-9.
    private static int height(char column) {
        return column > '9' ? column - 'a' : column - '0';
    }
}
