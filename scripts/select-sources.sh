#!/usr/bin/env bash
# Source step of the Maven build (run by exec-maven-plugin in initialize).
#   select-sources.sh BASEDIR OUT ALL
# Copies src/main/java and stubs/ into OUT/main, src/test/java and src/test/kotlin into OUT/test,
# leaving out the files that BASEDIR/build-exclude.txt names (one path a line, from BASEDIR; # comments),
# unless ALL is true (mvn -Dall.sources=true ...: compile every file and see each one's errors).
set -euo pipefail
base=$1; out=$2; all=${3:-false}
rm -rf "$out"; mkdir -p "$out/main" "$out/test"
copy() {  # $1 = source root, $2 = destination root
  [ -d "$base/$1" ] || return 0
  (cd "$base/$1" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | while read -r f; do
    f=${f#./}
    if [ "$all" != true ] && grep -qxF "$1/$f" "$base/build-exclude.txt" 2>/dev/null; then continue; fi
    mkdir -p "$2/$(dirname "$f")"; cp "$base/$1/$f" "$2/$f"
  done
}
copy src/main/java "$out/main"
copy stubs "$out/main"
copy src/test/java "$out/test"
copy src/test/kotlin "$out/test"
echo "select-sources: $(find "$out/main" -type f | wc -l) main, $(find "$out/test" -type f | wc -l) test files ($( [ "$all" = true ] && echo 'all sources' || echo "$(grep -cv '^\s*\(#\|$\)' "$base/build-exclude.txt" 2>/dev/null || echo 0) excluded"))"
