#!/usr/bin/env bash
# Unpacks each AAR in $1 into $1/<name>/ (classes.jar, libs/, res/, AndroidManifest.xml)
# (the newer <id> tags rewritten for Debian's aapt) and merges their classes into $2, the module's output.
set -e
aars=$1 out=$2
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    # Debian's aapt (v1) knows <item type="id"> but not the newer <id> tag.
    if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qq -o "$jar" -x "META-INF/*" module-info.class -d "$out" 2>/dev/null || [ $? -eq 11 ]; fi
    done
done
