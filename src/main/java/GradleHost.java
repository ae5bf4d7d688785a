import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.ExtraPropertiesExtension;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does Gradle's part for the build script: builds a project with Gradle's own ProjectBuilder,
 * runs ProjectBuildScript on it the way Gradle does, and prints what the script configured.
 */
public final class GradleHost {

    private GradleHost() {
    }

    /**
     * Runs the script on the project as Gradle does: creates the script class, calls init with
     * the project and its services, then run.
     */
    public static void runScript(Project project) {
        ProjectBuildScript script = new ProjectBuildScript();
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
    }

    /**
     * Builds a project at the directory given as the one argument, or in a temporary directory
     * when none is given, runs the script on it and prints what the script configured.
     */
    public static void main(String[] args) {
        ProjectBuilder builder = ProjectBuilder.builder();
        if (args.length > 0) {
            builder.withProjectDir(new File(args[0]).getAbsoluteFile());
        }
        Project project = builder.build();
        ExtraPropertiesExtension extra = project.getExtensions().getExtraProperties();
        Set<String> before = new HashSet<>(extra.getProperties().keySet());
        runScript(project);
        System.out.println("Buildscript repositories:");
        for (ArtifactRepository repository : project.getBuildscript().getRepositories()) {
            System.out.println("  " + repository.getName());
        }
        System.out.println("Buildscript classpath dependencies:");
        for (Dependency dependency : project.getBuildscript().getConfigurations()
                .getByName("classpath").getDependencies()) {
            System.out.println("  " + dependency.getGroup() + ":" + dependency.getName() + ":"
                    + dependency.getVersion());
        }
        System.out.println("Extra properties set by the ext block:");
        Map<String, Object> properties = new TreeMap<>(extra.getProperties());
        properties.keySet().removeAll(before);
        for (Map.Entry<String, Object> property : properties.entrySet()) {
            System.out.println("  " + property.getKey() + " = " + property.getValue());
        }
    }
}
