// Host stand-in.
package net.neoforged.neoforge.common.data;

// Checks that referenced files exist in the game; there are none to check here.
public class ExistingFileHelper {
}
