#!/usr/bin/env bash
# Unpacks each AAR in $1 into $1/<name>/ (classes.jar, libs/, res/, AndroidManifest.xml)
# (the newer <id> tags rewritten for Debian's aapt) and merges their classes into $2, the module's output.
# Jars of AARs built before AndroidX (they name android/support classes and hold no androidx ones)
# go through the jetifier first, its class path in $3.
set -e
aars=$1 out=$2 jetifier_cp=$3
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    # Debian's aapt (v1) knows <item type="id"> but not the newer <id> tag.
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        if unzip -l "$jar" | grep -q ' androidx/'; then :
        elif unzip -p "$jar" | grep -aq 'android/support/'; then
            java -cp "$(cat "$jetifier_cp")" "$(dirname "$0")/Jetify.java" "$jar" "$jar.jetified"
            mv "$jar.jetified" "$jar"
        fi
        unzip -qq -o "$jar" -x "META-INF/*" module-info.class -d "$out" 2>/dev/null || [ $? -eq 11 ]
    done
done
