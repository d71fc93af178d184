/*
 * Client-only entry point that gives the mod a config screen, built by NeoForge's generic
 * ConfigurationScreen.
 */
package mod.workling.moreblocks;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * With dist set to CLIENT, this class is not loaded on a dedicated server.
 */
@Mod(value = WorklingMoreblocks.ID, dist = Dist.CLIENT)
public class WorklingMoreblocksClient {

    public WorklingMoreblocksClient(ModContainer container) {
        // Opens this mod's own .toml config, not a shared one.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}
