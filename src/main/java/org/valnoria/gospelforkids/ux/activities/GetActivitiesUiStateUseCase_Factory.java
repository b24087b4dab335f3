/*
 * Assembles a GetActivitiesUiStateUseCase from ten injected providers. These are a breadcrumb
 * manager, two preference sources, a string resource source and six activity content repositories:
 * coloring, dot-to-dot, fill-in-the-blank, find-it, matching games and maze. The constructor
 * stores the providers without reading them. Each get() reads every provider once and passes the
 * results, in the same order as the fields, to a new use case.
 */
package org.valnoria.gospelforkids.ux.activities;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.domain.StringResource;
import org.valnoria.gospelforkids.model.datastore.DevPreferencesDataSource;
import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository;
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository;
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository;
import org.valnoria.gospelforkids.model.repository.FindItContentRepository;
import org.valnoria.gospelforkids.model.repository.MatchingGamesContentRepository;
import org.valnoria.gospelforkids.model.repository.MazeContentRepository;
import org.valnoria.gospelforkids.ui.breadcrumb.BreadcrumbManager;

public final class GetActivitiesUiStateUseCase_Factory implements Provider<GetActivitiesUiStateUseCase> {
  /**
   * Breadcrumb manager handed to the use case first.
   */
  private final Provider<BreadcrumbManager> breadcrumbManagerProvider;

  /**
   * First of six content repository providers, one for each kind of activity the use case draws
   * on.
   */
  private final Provider<ColoringContentRepository> coloringContentRepositoryProvider;

  /**
   * Supplies the developer preference data source that the use case receives.
   */
  private final Provider<DevPreferencesDataSource> devPreferencesProvider;

  private final Provider<DotToDotContentRepository> dotToDotContentRepositoryProvider;

  private final Provider<FillInTheBlankContentRepository> fillInTheBlankContentRepositoryProvider;

  private final Provider<FindItContentRepository> findItContentRepositoryProvider;

  /**
   * Supplies the internal preference data source; it is kept apart from the developer preferences
   * and passed as a separate argument.
   */
  private final Provider<InternalPreferencesDataSource> internalPreferencesProvider;

  private final Provider<MatchingGamesContentRepository> matchingGamesContentRepositoryProvider;

  private final Provider<MazeContentRepository> mazeContentRepositoryProvider;

  /**
   * String resource source, passed last to the use case.
   */
  private final Provider<StringResource> stringResourceProvider;

  /**
   * Only assigns fields. No dependency is created until get() runs, so building the factory costs
   * nothing.
   */
  public GetActivitiesUiStateUseCase_Factory(Provider<BreadcrumbManager> breadcrumbManagerProvider,
      Provider<ColoringContentRepository> coloringContentRepositoryProvider,
      Provider<DevPreferencesDataSource> devPreferencesProvider,
      Provider<DotToDotContentRepository> dotToDotContentRepositoryProvider,
      Provider<FillInTheBlankContentRepository> fillInTheBlankContentRepositoryProvider,
      Provider<FindItContentRepository> findItContentRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPreferencesProvider,
      Provider<MatchingGamesContentRepository> matchingGamesContentRepositoryProvider,
      Provider<MazeContentRepository> mazeContentRepositoryProvider,
      Provider<StringResource> stringResourceProvider) {
    this.breadcrumbManagerProvider = breadcrumbManagerProvider;
    this.coloringContentRepositoryProvider = coloringContentRepositoryProvider;
    this.devPreferencesProvider = devPreferencesProvider;
    this.dotToDotContentRepositoryProvider = dotToDotContentRepositoryProvider;
    this.fillInTheBlankContentRepositoryProvider = fillInTheBlankContentRepositoryProvider;
    this.findItContentRepositoryProvider = findItContentRepositoryProvider;
    this.internalPreferencesProvider = internalPreferencesProvider;
    this.matchingGamesContentRepositoryProvider = matchingGamesContentRepositoryProvider;
    this.mazeContentRepositoryProvider = mazeContentRepositoryProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public GetActivitiesUiStateUseCase get() {
    // Builds a new use case on every call and reads all ten providers again. The argument order
    // follows the field order: breadcrumbs, coloring, dev preferences, dot-to-dot,
    // fill-in-the-blank, find-it, internal preferences, matching games, maze, strings.
    return new GetActivitiesUiStateUseCase(breadcrumbManagerProvider.get(), coloringContentRepositoryProvider.get(), devPreferencesProvider.get(), dotToDotContentRepositoryProvider.get(), fillInTheBlankContentRepositoryProvider.get(), findItContentRepositoryProvider.get(), internalPreferencesProvider.get(), matchingGamesContentRepositoryProvider.get(), mazeContentRepositoryProvider.get(), stringResourceProvider.get());
  }
}
