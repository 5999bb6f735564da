package game;

/**
 * Action handler that sends a use-item request for the player's
 * inventory item, depending on the payment method.
 */
public final class ItemUseAction implements Action {

    private final PlayerStats stats;

    ItemUseAction(ShopScreen shopPanel, PlayerStats playerStats) {
        stats = playerStats;
    }

    public final void perform() {
        // Method 1 uses the item and method 2 sends it. Any other method sends nothing but still
        // pops the screen.
        if (Payment.method == 1) {
            LobbyClient.getInstance().useItem(stats.inventory.type, 1);
        } else if (Payment.method == 2) {
            LobbyClient.getInstance().sendItem(stats.inventory.type, 1);
        }
        GameCore.popScreen();
    }
}
