final class ReturnToMainAction implements Command {
    private final ShopItem screen;

    ReturnToMainAction(ShopItem screen) {
        this.screen = screen;
    }

    /**
     * Opens the screen with the shop item's id, then hides the item list.
     */
    public final void run() {
        GameWorld.getInstance();
        GameWorld.openScreen(screen.id);
        ItemListScreen.getInstance().hide();
    }
}
