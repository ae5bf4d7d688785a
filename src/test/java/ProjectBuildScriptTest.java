/*
 * Tests the build script against real Gradle projects made by ProjectBuilder, and checks what it
 * leaves on each one: extra properties, buildscript repositories and classpath dependencies. Every
 * test except the last builds a fresh project and runs the whole script through
 * GradleHost.runScript, so no state passes between tests. The last test calls only init and skips
 * run, so the ext block never executes before the dependencies closure reads its versions.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import groovy.lang.MissingPropertyException;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.gradle.api.Project;
import org.gradle.api.artifacts.ArtifactRepositoryContainer;
import org.gradle.api.artifacts.dsl.RepositoryHandler;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.Test;

class ProjectBuildScriptTest {

    /**
     * Returns the project after init and run have both executed, so every block of the script has
     * configured it.
     */
    private static Project runScript() {
        Project project = ProjectBuilder.builder().build();
        GradleHost.runScript(project);
        return project;
    }

    @Test
    void extBlockSetsTheVersionPropertiesOnTheProject() {
        Map<String, Object> versions = new TreeMap<>(
                runScript().getExtensions().getExtraProperties().getProperties());
        // The copy is narrowed to names starting with "version_", so any other extra properties on
        // the project cannot make the comparison fail.
        versions.keySet().removeIf(name -> !name.startsWith("version_"));
        assertEquals(new TreeMap<>(Map.ofEntries(
                Map.entry("version_android_gradle_plugin", "7.1.3"),
                Map.entry("version_core", "1.7.0"),
                Map.entry("version_constraint_layout", "2.1.3"),
                Map.entry("version_glide", "4.8.0"),
                Map.entry("version_kotlin", "1.5.0"),
                Map.entry("version_kotlin_coroutines", "1.3.7"),
                Map.entry("version_lifecycle", "2.4.1"),
                Map.entry("version_moshi", "1.12.0"),
                Map.entry("version_navigation", "1.0.0"),
                Map.entry("version_retrofit", "2.9.0"),
                Map.entry("version_retrofit_coroutines_adapter", "0.9.2"),
                Map.entry("version_recyclerview", "1.3.0-alpha01"))), versions);
    }

    @Test
    void repositoriesBlockDeclaresGoogleAndMavenCentralOnTheBuildscript() {
        // Each repository is cast to MavenArtifactRepository to read its URL, so a repository of
        // any other kind fails the test with a ClassCastException.
        List<String> repositories = runScript().getBuildscript().getRepositories().stream()
                .map(repository -> repository.getName() + " "
                        + ((MavenArtifactRepository) repository).getUrl())
                .collect(Collectors.toList());
        // Comparing Lists checks declaration order too: Google must come before Maven Central.
        assertEquals(List.of("Google " + RepositoryHandler.GOOGLE_URL,
                ArtifactRepositoryContainer.DEFAULT_MAVEN_CENTRAL_REPO_NAME + " "
                        + ArtifactRepositoryContainer.MAVEN_CENTRAL_URL), repositories);
    }

    @Test
    void dependenciesBlockPutsThreeDependenciesOnTheBuildscriptClasspath() {
        List<String> dependencies = runScript().getBuildscript().getConfigurations()
                .getByName("classpath").getDependencies().stream()
                .map(dependency -> dependency.getGroup() + ":" + dependency.getName() + ":"
                        + dependency.getVersion())
                .collect(Collectors.toList());
        // Order is checked here as well, so the three dependencies must be declared in this
        // sequence.
        assertEquals(List.of("com.android.tools.build:gradle:7.1.3",
                "org.jetbrains.kotlin:kotlin-gradle-plugin:1.5.0",
                "androidx.navigation:navigation-safe-args-gradle-plugin:2.4.1"), dependencies);
    }

    @Test
    void dependenciesBlockReadsItsVersionsFromTheExtPropertiesAndFailsWithoutThem() {
        Project project = ProjectBuilder.builder().build();
        ProjectBuildScript script = new ProjectBuildScript();
        script.init(project, ((ProjectInternal) project).getServices());
        // With run never called, the expected MissingPropertyException must name
        // version_android_gradle_plugin, the missing version the closure fails on.
        MissingPropertyException thrown = assertThrows(MissingPropertyException.class,
                () -> project.getBuildscript()
                        .dependencies(new DependenciesClosure(script, script)));
        assertEquals("version_android_gradle_plugin", thrown.getProperty());
    }
}
