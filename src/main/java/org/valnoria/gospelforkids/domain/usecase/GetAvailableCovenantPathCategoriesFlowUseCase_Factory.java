/*
 * Builds GetAvailableCovenantPathCategoriesFlowUseCase from seven injected providers. Six are
 * content repositories, for coloring, dot-to-dot, fill-in-the-blank, find-it, matching games and
 * mazes, and the seventh is an internal preferences source. The providers are kept as fields and
 * are only resolved when get() runs, so creating the factory touches none of the dependencies.
 * Each get() call returns a new use case.
 */
package org.valnoria.gospelforkids.domain.usecase;

import dagger.internal.Provider;

import org.valnoria.gospelforkids.model.datastore.InternalPreferencesDataSource;
import org.valnoria.gospelforkids.model.repository.ColoringContentRepository;
import org.valnoria.gospelforkids.model.repository.DotToDotContentRepository;
import org.valnoria.gospelforkids.model.repository.FillInTheBlankContentRepository;
import org.valnoria.gospelforkids.model.repository.FindItContentRepository;
import org.valnoria.gospelforkids.model.repository.MatchingGamesContentRepository;
import org.valnoria.gospelforkids.model.repository.MazeContentRepository;

public final class GetAvailableCovenantPathCategoriesFlowUseCase_Factory implements Provider<GetAvailableCovenantPathCategoriesFlowUseCase> {
  private final Provider<ColoringContentRepository> coloringContentRepositoryProvider;

  private final Provider<DotToDotContentRepository> dotToDotContentRepositoryProvider;

  private final Provider<FillInTheBlankContentRepository> fillInTheBlankContentRepositoryProvider;

  private final Provider<FindItContentRepository> findItContentRepositoryProvider;

  /**
   * This is the one dependency that is not a content repository. It sits in alphabetical position
   * among the others, both in the fields and in the parameters.
   */
  private final Provider<InternalPreferencesDataSource> internalPrefsProvider;

  private final Provider<MatchingGamesContentRepository> matchingGamesContentRepositoryProvider;

  private final Provider<MazeContentRepository> mazeContentRepositoryProvider;

  /**
   * Every parameter has a distinct Provider type, so a call with the arguments out of order fails
   * type checking instead of wiring in the wrong repository.
   */
  public GetAvailableCovenantPathCategoriesFlowUseCase_Factory(
      Provider<ColoringContentRepository> coloringContentRepositoryProvider,
      Provider<DotToDotContentRepository> dotToDotContentRepositoryProvider,
      Provider<FillInTheBlankContentRepository> fillInTheBlankContentRepositoryProvider,
      Provider<FindItContentRepository> findItContentRepositoryProvider,
      Provider<InternalPreferencesDataSource> internalPrefsProvider,
      Provider<MatchingGamesContentRepository> matchingGamesContentRepositoryProvider,
      Provider<MazeContentRepository> mazeContentRepositoryProvider) {
    this.coloringContentRepositoryProvider = coloringContentRepositoryProvider;
    this.dotToDotContentRepositoryProvider = dotToDotContentRepositoryProvider;
    this.fillInTheBlankContentRepositoryProvider = fillInTheBlankContentRepositoryProvider;
    this.findItContentRepositoryProvider = findItContentRepositoryProvider;
    this.internalPrefsProvider = internalPrefsProvider;
    this.matchingGamesContentRepositoryProvider = matchingGamesContentRepositoryProvider;
    this.mazeContentRepositoryProvider = mazeContentRepositoryProvider;
  }

  @Override
  public final GetAvailableCovenantPathCategoriesFlowUseCase get() {
    // Resolves all seven providers on each call, in field order, and passes the results by
    // position, so this argument order must match the use case's constructor.
    return new GetAvailableCovenantPathCategoriesFlowUseCase(coloringContentRepositoryProvider.get(), dotToDotContentRepositoryProvider.get(), fillInTheBlankContentRepositoryProvider.get(), findItContentRepositoryProvider.get(), internalPrefsProvider.get(), matchingGamesContentRepositoryProvider.get(), mazeContentRepositoryProvider.get());
  }
}
