/*
 * Defines the analytics contract: log a screen with arguments, log an event with or without
 * arguments, and recompute dimensions. The nested holders group plain string constants for those
 * calls: Screen names, Event names, Argument keys for the maps, and Dimension values.
 * CongratulationsType is an enum of seven activity kinds. Every string is sent as written, so
 * editing one changes what is recorded.
 */
package org.valnoria.gospelforkids.analytics;

import java.util.Map;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public interface Analytics {
    /**
     * arguments is a raw Map, so nothing checks its key or value types; the Argument constants are
     * the keys defined here.
     */
    void logScreen(String screen, Map arguments);

    /**
     * Event name only, for events that carry no extra data.
     */
    void logEvent(String event);

    void logEvent(String event, Map arguments);

    /**
     * Takes no input, so an implementation must work out the dimension values from its own state.
     */
    void reinitializeDimensions();

    /**
     * Exactly two values split the week: one covers Monday to Saturday, the other Sunday alone.
     */
    public static final class Dimension {
        /**
         * INSTANCE is never needed to read the fields, since all of them are static constants.
         */
        public static final Dimension INSTANCE = new Dimension();
        public static final int $stable = 0;
        public static final String WEEK_DAY_MON_SAT = "Monday through Saturday";
        public static final String WEEK_DAY_SUNDAY = "Sunday";
    }

    /**
     * Keys for the arguments maps. Renaming a string changes the key passed on, so records before
     * and after no longer share it.
     */
    public static final class Argument {
        public static final Argument INSTANCE = new Argument();
        public static final int $stable = 0;
        public static final String ACTIVITY_NAME = "Activity Name";
        public static final String PAGE_NAME = "Page Name";
        public static final String BOOK_NAME = "Book Name";
        public static final String ARTICLE_NAME = "Article Name";
        public static final String PAGE_NUMBER = "Page Number";
        public static final String GAME_TITLE = "Game Title";
        public static final String STORY_TITLE = "Story Title";
        public static final String ANSWER = "Answer";
        public static final String QUESTION = "Question";
        public static final String PLAY_MODE = "Play Mode";
        public static final String SONG_NAME = "Song Name";
        public static final String SONG_TYPE = "Song Type";
        public static final String CURATED_PLAYLIST_NAME = "Curated Playlist Name";
        public static final String PLAYLIST_TYPE = "Playlist Type";
        public static final String POSITION = "Position";
        public static final String DEVICE_LANGUAGE = "Device Language";
        public static final String CONTENT_LANGUAGE = "Content Language";
        public static final String TYPE = "Type";
        /**
         * Same field name as Screen.COVENANT_PATH but a different string; the qualifying class
         * decides which one is sent.
         */
        public static final String COVENANT_PATH = "Covenant Path Attribute";
    }

    /**
     * One value per activity kind that can be congratulated; the constant names must stay stable
     * if they are logged by name.
     */
    public static enum CongratulationsType {
        DOT_TO_DOT,
        FILL_IN_THE_BLANK,
        FIND_IT,
        MATCHING,
        MAZE,
        PLAY_ALONG,
        QUIZ;

        /**
         * Built once from values(), it is an immutable list of the seven constants in declaration
         * order.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        CongratulationsType() {
        }
    }

    /**
     * Event names for logEvent; each is a fixed label, not an identifier tied to code.
     */
    public static final class Event {
        public static final Event INSTANCE = new Event();
        public static final int $stable = 0;
        public static final String LANGUAGE = "Language";
        public static final String ACTIVITY_OPENED = "Activity Opened";
        public static final String PLAYLIST_CREATED = "Playlist Created";
        public static final String CONGRATULATIONS = "Congratulations";
        public static final String VIDEO_VIEWED = "Video Viewed";
        public static final String ANSWERS = "Answers";
        public static final String STOP = "Stop";
        public static final String SEND_FEEDBACK = "Send Feedback";
        public static final String PAGE_SWIPED = "Page Swiped";
    }

    /**
     * Screen names for logScreen. Several differ only by a Page or Listing suffix, for example
     * DOT_TO_DOT and DOT_TO_DOT_LISTING, so pick the one that matches the screen actually shown.
     */
    public static final class Screen {
        public static final Screen INSTANCE = new Screen();
        public static final int $stable = 0;
        public static final String COVENANT_PATH = "Covenant Path Landing Page";
        public static final String ARTICLES_OF_FAITH_MEMORIZATION = "Articles of Faith Memorization Slider";
        public static final String ARTICLES_OF_FAITH_LISTING = "Articles of Faith Listing";
        public static final String MUSIC_PLAYER = "Music Player";
        public static final String MUSIC_PLAYLIST_LISTING = "Playlists List";
        public static final String MUSIC_SONG_LISTING = "Songs List";
        public static final String MUSIC_PLAY_ALONG_SONG_LISTING = "Play Along Songs List";
        public static final String MUSIC_PLAY_ALONG = "Piano Page";
        public static final String FILL_IN_THE_BLANKS = "Fill in the Blanks Page";
        public static final String SCRIPTURE_STORYBOOK = "Storybook Player";
        public static final String SCRIPTURE_STORY_VIDEO = "Story Video Player";
        public static final String ACTIVITIES = "Activities Landing Page";
        public static final String MUSIC_ACTIVITIES = "Music Activities Landing Page";
        public static final String SCRIPTURE_STORIES_ACTIVITY = "Scripture Stories Activities Landing Page";
        public static final String COLORING_BOOKS_LISTING = "Coloring Books Landing Page";
        public static final String MORE_ACTIVITIES = "More Activities Landing Page";
        public static final String SETTINGS_LANGUAGE = "Settings Language";
        public static final String DOT_TO_DOT = "Dot-to-Dots Page";
        public static final String DOT_TO_DOT_LISTING = "Dot-to-Dots Listing";
        public static final String COLORING_PAGE_LISTING = "Coloring Pages List";
        public static final String COLORING_PAGE = "Coloring Page";
        public static final String DOWNLOAD_MEDIA = "Downloaded Media Page";
        public static final String FIND_IT_LISTING = "Find it Listing";
        public static final String GAME_QUESTIONS = "Game Questions";
        public static final String MATCHING_GAME_LISTING = "Matching Games Listing";
        public static final String MAZE_LISTING = "Mazes Listing";
        public static final String SCRIPTURE_STORIES_LISTING = "Scripture Stories List";
        public static final String FILL_IN_THE_BLANKS_LISTING = "Fill in the Blanks Listing";
        public static final String SCRIPTURE_BOOKS_LISTING = "Scripture Books Landing Page";
        public static final String ARTICLES_OF_FAITH_ACTIVITIES = "Articles of Faith Landing Page";
        public static final String FIND_IT = "Find it Page";
        public static final String MATCHING_GAME = "Matching Games Page";
        public static final String MAZE = "Mazes Page";
        public static final String SETTINGS = "Settings";
    }
}
