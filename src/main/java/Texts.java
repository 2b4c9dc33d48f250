/**
 * The labels the game shows.
 */
final class Texts {
    /**
     * Goes before a place's name in the first info line of the start list. StartTest shows
     * places[0] with this prefix, places[1] with tierTenPrefix and places[2] with no prefix.
     */
    static final String tierTwentyPrefix = "[Cao c\u1ea5p] ";
    static final String tierTenPrefix = "[Trung c\u1ea5p] ";
    static final String[] valueLabels = {"Gi\u00e1 tr\u1ecb: "};
    static final String ownerLabel = "Ch\u1ee7: ";
    static final String nameLabel = "T\u00ean: ";
    static final String priceLabel = "Gi\u00e1: ";
    /**
     * Follows the price number, so a price of 3 reads priceLabel + "3" + priceSuffix, as the shop
     * test checks.
     */
    static final String priceSuffix = " xu";
    static final String countLabel = "S\u1ed1 l\u01b0\u1ee3ng: ";
    static final String loadingText = "\u0110ang t\u1ea3i...";
    static final String bubblePack = "b";
    static final String buyLabel = "Mua";
    static final String sellLabel = "B\u00e1n";
    static final String storageLabel = "Kho";
    static final String shareLabel = "Chia s\u1ebb";
    static final String poseLabel = "T\u1ea1o d\u00e1ng";
    static final String[] itemNames = {"C\u00e1", "C\u1ecf", "Thu\u1ed1c"};
    static final String profileName = "Ng\u01b0\u1eddi ch\u01a1i";
    static final String saveLabel = "L\u01b0u";
    static final String savedText = "\u0110\u00e3 l\u01b0u.";
    static final String newGameLabel = "Ch\u01a1i m\u1edbi";
    static final String mapLabel = "B\u1ea3n \u0111\u1ed3 ";
    static final String useLabel = "D\u00f9ng";
    static final String[] slotLabels = {"\u00d4 1", "\u00d4 2"};
    /**
     * The last entry, written three times with spaces between, gives a bubble text long enough to
     * wrap onto more than one line in WorldTest.
     */
    static final String[] careLabels = {"Cho \u0103n", "U\u1ed1ng thu\u1ed1c", "T\u1eb7ng", "Trang b\u1ecb 1", "Trang b\u1ecb 2"};
}
