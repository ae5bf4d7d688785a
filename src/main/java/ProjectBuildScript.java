/*
 * Runs the project script by handing a BuildscriptClosure to a dynamically dispatched
 * "buildscript" call. Each dynamic call goes through a per-class CallSite array that is built
 * lazily from a name table, passed to Instrumented.groovyCallSites, and held behind a
 * SoftReference so it is rebuilt whenever it has been cleared. The meta class is cached in a
 * static ClassInfo for this exact class, while subclasses go through
 * ScriptBytecodeAdapter.initMetaClass instead.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;
import java.lang.reflect.UndeclaredThrowableException;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * Compiled form of the project build script.
 */
public class ProjectBuildScript extends ProjectScript implements ScriptOrigin {

    private static final String __originalClassName = "_BuildScript_";
    private static final String __signature = "b80229e7d164891c41bdda95ae970da5";

    public String getOriginalClassName() {
        return __originalClassName;
    }

    public String getContentHash() {
        return __signature;
    }

    public ProjectBuildScript() {
        super();
        // Builds the call-site cache early, though run still rebuilds it if the soft reference was
        // cleared in between.
        getCallSiteArray();
    }


    /**
     * Calls buildscript with the buildscript closure.
     */
    public Object run() {
        try {
            // The script is both owner and this-object of the closure, so names inside the block
            // resolve against this script.
            return getCallSiteArray()[0].callCurrent(this, new BuildscriptClosure(this, this));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // Checked throwables are wrapped because run declares no throws clause.
            throw new UndeclaredThrowableException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != ProjectBuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info;
            if ((info = $staticClassInfo) == null) {
                info = $staticClassInfo = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;

    private static void fillCallSiteNames(String[] names) {
        // Slot 0 is the index run dispatches through.
        names[0] = "buildscript";
    }

    private static CallSiteArray createCallSiteArray() {
        // The array length must equal the number of names filled in.
        String[] names = new String[1];
        fillCallSiteNames(names);
        return new CallSiteArray(ProjectBuildScript.class, names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        // A null field means first use, and a null get means the array was collected; both rebuild
        // it.
        if (callSiteArray == null || (array = (CallSiteArray) callSiteArray
                .get()) == null) {
            array = instrumentedCallSiteArray();
            callSiteArray = new SoftReference<>(array);
        }

        return array.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray array = createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

    private static SoftReference callSiteArray;
}
