final class ReturnToMainAction implements Command {
    private final ShopItem place;

    ReturnToMainAction(ShopItem place) {
        this.place = place;
    }

    /**
     * Opens the map of the place's id, then hides the item list.
     */
    public final void run() {
        GameWorld.openScreen(place.id);
        ItemListScreen.getInstance().hide();
    }
}
