/*
 * Models how an answer option is coloured. Each state holds three composable colour lookups, for
 * the background, for content drawn on it and for the border, and callers invoke them with a
 * composer to get a Color. Answered has two singletons, Correct and Wrong, which read the app's
 * extended colours, while NonAnswered reads the Material colour scheme. Each lookup wraps its read
 * in its own replace group, and states compare equal by class alone.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import org.valnoria.gospelforkids.ui.compose.theme.AppTheme;

/**
 * Base of all answer states. Its three lookups are fixed at construction and reachable only
 * through the getters.
 */
public abstract class AnswerState {
    public static final int $stable = 0;
    /**
     * Each Function2 here is called with a ComposerImpl as its first argument and returns a boxed
     * Color.
     */
    private final Function2 background;
    private final Function2 onBackground;
    private final Function2 border;

    /**
     * Common parent of the two graded states, so one instanceof check tells whether a state has
     * been answered at all.
     */
    public abstract static class Answered extends AnswerState {
        public static final int $stable = 0;

        public Answered(Function2 background, Function2 onBackground, Function2 border) {
            super(background, onBackground, border);
        }

        public static final class Correct extends Answered {
            public static final int $stable = 0;
            /**
             * Shared instance whose colours come from the correct background pair (container and
             * on-container) and the container of the correct outline colour.
             */
            public static final Correct INSTANCE = new Correct(new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    // The replace group brackets the theme read so this lookup keeps its own slot
                    // group, and end(false) closes it before the Color is returned.
                    composer.startReplaceGroup(-1327198201);
                    AppTheme.INSTANCE.getClass();
                    long colorContainer = AppTheme.getExtendedColors(composer).getCorrectBackgroundColor().getColorContainer_0d7_KjU();
                    composer.end(false);
                    return new Color(colorContainer);
                }
            }, new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    composer.startReplaceGroup(-896281400);
                    AppTheme.INSTANCE.getClass();
                    long onColorContainer = AppTheme.getExtendedColors(composer).getCorrectBackgroundColor().getOnColorContainer_0d7_KjU();
                    composer.end(false);
                    return new Color(onColorContainer);
                }
            }, new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    composer.startReplaceGroup(-465364599);
                    AppTheme.INSTANCE.getClass();
                    long colorContainer = AppTheme.getExtendedColors(composer).getCorrectOutlineColor().getColorContainer_0d7_KjU();
                    composer.end(false);
                    return new Color(colorContainer);
                }
            });

            public Correct(Function2 background, Function2 onBackground, Function2 border) {
                super(background, onBackground, border);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Correct)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A constant hash keeps hashCode consistent with the class-only equality above.
                return -350498551;
            }

            @Override
            public final String toString() {
                return "Correct";
            }
        }

        public static final class Wrong extends Answered {
            public static final int $stable = 0;
            /**
             * Same layout as Correct, but it reads the wrong background pair and the wrong outline
             * colour.
             */
            public static final Wrong INSTANCE = new Wrong(new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    composer.startReplaceGroup(-2061713398);
                    AppTheme.INSTANCE.getClass();
                    long colorContainer = AppTheme.getExtendedColors(composer).getWrongBackgroundColor().getColorContainer_0d7_KjU();
                    composer.end(false);
                    return new Color(colorContainer);
                }
            }, new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    composer.startReplaceGroup(329793803);
                    AppTheme.INSTANCE.getClass();
                    long onColorContainer = AppTheme.getExtendedColors(composer).getWrongBackgroundColor().getOnColorContainer_0d7_KjU();
                    composer.end(false);
                    return new Color(onColorContainer);
                }
            }, new Function2() {
                @Override
                public final Object invoke(Object composerObject, Object changedObject) {
                    ComposerImpl composer = (ComposerImpl) composerObject;
                    composer.startReplaceGroup(-1573666292);
                    AppTheme.INSTANCE.getClass();
                    long colorContainer = AppTheme.getExtendedColors(composer).getWrongOutlineColor().getColorContainer_0d7_KjU();
                    composer.end(false);
                    return new Color(colorContainer);
                }
            });

            public Wrong(Function2 background, Function2 onBackground, Function2 border) {
                super(background, onBackground, border);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Wrong)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return 420426252;
            }

            @Override
            public final String toString() {
                return "Wrong";
            }
        }
    }

    /**
     * Stores the three lookups as given. None of them runs until a getter's result is invoked
     * inside composition.
     */
    public AnswerState(Function2 background, Function2 onBackground, Function2 border) {
        this.background = background;
        this.onBackground = onBackground;
        this.border = border;
    }

    public final Function2 getBackground() {
        return this.background;
    }

    public final Function2 getBorder() {
        return this.border;
    }

    public final Function2 getOnBackground() {
        return this.onBackground;
    }

    /**
     * State of an option that is not yet graded. Its colours come from LocalColorScheme rather
     * than from the extended theme colours.
     */
    public static final class NonAnswered extends AnswerState {
        public static final int $stable = 0;
        public static final NonAnswered INSTANCE = new NonAnswered(new Function2() {
            @Override
            public final Object invoke(Object composerObject, Object changedObject) {
                ComposerImpl composer = (ComposerImpl) composerObject;
                composer.startReplaceGroup(-725683682);
                // Reading through consume ties the colour to whichever ColorScheme the nearest
                // provider supplies.
                long surfaceContainerLowest = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).surfaceContainerLowest;
                composer.end(false);
                return new Color(surfaceContainerLowest);
            }
        }, new Function2() {
            @Override
            public final Object invoke(Object composerObject, Object changedObject) {
                ComposerImpl composer = (ComposerImpl) composerObject;
                composer.startReplaceGroup(-490005507);
                long onSurfaceVariant = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
                composer.end(false);
                return new Color(onSurfaceVariant);
            }
        }, new Function2() {
            @Override
            public final Object invoke(Object composerObject, Object changedObject) {
                ComposerImpl composer = (ComposerImpl) composerObject;
                composer.startReplaceGroup(-254327332);
                long outline = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline;
                composer.end(false);
                return new Color(outline);
            }
        });

        public NonAnswered(Function2 background, Function2 onBackground, Function2 border) {
            super(background, onBackground, border);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NonAnswered)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -311251974;
        }

        @Override
        public final String toString() {
            return "NonAnswered";
        }
    }
}
